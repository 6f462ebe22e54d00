/*
 * Broadcasts the launcher's state and screen areas to companion pet apps, but only when one of
 * five listed packages is installed. refreshPet picks pause or resume from whether Home is paused.
 * sendPetUpdate may turn resume into pause while an overlay is showing, maps the state code to a
 * JSON state, and adds areas for the dock and current desktop page (resume) or the open folder
 * popup (folder). The JSON goes into the "data" extra, and the intent is sent even if building it
 * fails.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.OverlayService;
import com.alnolor.base.utils.BaseUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PetUpdater {

    public static void refreshPet() {
        if (Home.instance == null) return;
        // Sends 2 (pause) while Home is paused and 0 (resume) otherwise, so the overlay checks
        // below can still turn a resume into a pause.
        sendPetUpdate(Home.instance.paused ? 2 : 0);
    }

    /**
     * forceState codes: 0 resume, 1 stop, 2 pause, 3 folder; any other value sends no state key
     * and an empty item list.
     */
    public static void sendPetUpdate(int forceState) {
        if (Home.instance == null) return;

        if (BaseUtils.isInstalled(Home.instance, "com.pet.mypet.chatpet.ai.desktop")
                || BaseUtils.isInstalled(Home.instance, "com.pet.petdance.dance.desktoppet")
                || BaseUtils.isInstalled(Home.instance, "com.oh.shimeji.pet.on.screen.anime")
                || BaseUtils.isInstalled(Home.instance, "com.shimeji.pet.anime.desktop")
                || BaseUtils.isInstalled(Home.instance, "vn.sascorp.demo.base.change")) {

            // Only a resume request is checked here. A lock screen object, or a visible
            // notification or control center, turns it into pause, which also leaves out the dock
            // and item areas.
            if (forceState == 0 && OverlayService.overlayService != null) {
                if (OverlayService.overlayService.lockScreen != null)
                    forceState = 2;
                if (OverlayService.overlayService.notificationCenter != null &&
                        OverlayService.overlayService.notificationCenter.getVisibility() == View.VISIBLE)
                    forceState = 2;
                if (OverlayService.overlayService.controlCenter != null &&
                        OverlayService.overlayService.controlCenter.getVisibility() == View.VISIBLE)
                    forceState = 2;
            }

            Intent updatePet = new Intent("sas.action.pet.update");
            try {
                JSONObject updateData = new JSONObject();

                switch (forceState) {
                    case 0:
                        updateData.put("state", "resume");
                        break;
                    case 1:
                        updateData.put("state", "stop");
                        break;
                    case 2:
                        updateData.put("state", "pause");
                        break;
                    case 3:
                        updateData.put("state", "folder");
                        break;
                    default:
                        break;
                }

                JSONArray areas = new JSONArray();

                if (forceState == 0) {

                    JSONObject dockArea = new JSONObject();

                    dockArea.put("title", "dock");
                    dockArea.put("radiusX", BaseUtils.genpx(Home.instance, 28.0f));
                    dockArea.put("radiusY", BaseUtils.genpx(Home.instance, 28.0f));
                    dockArea.put("x", Home.instance.binding.dock.getX());
                    // The dock's y adds contentFrame's y, and the desktop cells below get the same
                    // offset.
                    dockArea.put("y", Home.instance.binding.dock.getY() + Home.instance.binding.contentFrame.getY());
                    dockArea.put("width", Home.instance.binding.dock.getWidth());
                    dockArea.put("height", Home.instance.binding.dock.getHeight());

                    areas.put(dockArea);

                    // Only views on the current page tagged with an Item become areas; other views
                    // are skipped.
                    for (View view : Home.instance.binding.desktop.getCurrentPage().getAllCells()) {
                        if (view.getTag() instanceof Item) {
                            Item item = (Item) view.getTag();
                            JSONObject itemArea = new JSONObject();

                            if (item.getType() == Item.Type.WIDGET || item.getType() == Item.Type.WGC) {
                                itemArea.put("title", "widget");
                                itemArea.put("radiusX", BaseUtils.genpx(Home.instance, 20.0f));
                                itemArea.put("radiusY", BaseUtils.genpx(Home.instance, 20.0f));
                            } else {
                                itemArea.put("title", "app");
                                // App radii are the inset width or height divided by 4.8. For
                                // example, a 200-px-wide cell with a horizontal dock margin of 10
                                // gives (200 - 20) / 4.8 = 37.5.
                                itemArea.put("radiusX", (view.getWidth() - AppSettings.get().getDockMarginH() * 2) / 4.8f);
                                itemArea.put("radiusY", (view.getHeight() - AppSettings.get().getDockMarginV() - AppSettings.get().getDockMarginV()) / 4.8f);
                            }
                            // Each area is inset by the dock margins on both sides horizontally
                            // and vertically. Its height also subtracts the page indicator bottom
                            // margin.
                            itemArea.put("x", view.getX() + AppSettings.get().getDockMarginH());
                            itemArea.put("y", view.getY() + Home.instance.binding.contentFrame.getY() + AppSettings.get().getDockMarginV());
                            itemArea.put("width", view.getWidth() - AppSettings.get().getDockMarginH() * 2);
                            itemArea.put("height", view.getHeight() - AppSettings.get().getDockMarginV() - AppSettings.get().getDockMarginV() - AppSettings.get().getPageIndicatorBottomMargin());

                            areas.put(itemArea);
                        }
                    }
                } else if (forceState == 3) {
                    JSONObject dockArea = new JSONObject();

                    dockArea.put("title", "folder");
                    dockArea.put("radiusX", BaseUtils.genpx(Home.instance, 24.0f));
                    dockArea.put("radiusY", BaseUtils.genpx(Home.instance, 24.0f));
                    // The folder area adds the popup content's position to the popup's own
                    // position.
                    dockArea.put("x", Home.instance.binding.groupPopup.getX() + ((LinearLayout) Home.instance.binding.groupPopup.binding.content).getX());
                    dockArea.put("y", Home.instance.binding.groupPopup.getY() + ((LinearLayout) Home.instance.binding.groupPopup.binding.content).getY());
                    dockArea.put("width", ((LinearLayout) Home.instance.binding.groupPopup.binding.content).getWidth());
                    dockArea.put("height", ((LinearLayout) Home.instance.binding.groupPopup.binding.content).getHeight());

                    areas.put(dockArea);
                }

                updateData.put("items", areas);
                // Set last, so any exception while building the JSON leaves the intent without a
                // "data" extra.
                updatePet.putExtra("data", updateData.toString());
            } catch (Exception e) {
                // Failures are logged with an "updatePet " prefix and do not stop the broadcast
                // below.
                ErrorLogger.log(e, new StringBuilder("updatePet "));
            }
            Home.instance.sendBroadcast(updatePet);
        }
    }

}
