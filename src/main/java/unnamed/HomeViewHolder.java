/*
 * Holds final references to a large set of views and widgets, so callers can read each one as a
 * public field. The constructor copies every argument into the field of the same name and then
 * creates recordPrompt itself from rootLayout. Nothing else runs, so the holder adds no behavior
 * of its own. The references cannot be rebound after construction, though the views they point to
 * remain mutable.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.theme.DesktopLine;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.view.HomeEffect;
import com.ralrefen.openlauncher.view.HomeRotation;
import com.ralrefen.openlauncher.view.SlideMenu;
import com.ralrefen.openlauncher.view.StatusBar;
import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.ralrefen.openlauncher.widget.BlurView;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.ralrefen.openlauncher.widget.RecordPrompt;
import com.ralrefen.openlauncher.widget.HomeOptimizing;
import com.ralrefen.openlauncher.widget.HomeRequestPermission;
import com.ralrefen.openlauncher.widget.HomeSettingUp;
import com.ralrefen.openlauncher.widget.HomeWarningBlur;
import com.ralrefen.openlauncher.widget.PagerIndicatorHome;
import com.ralrefen.openlauncher.widget.RLExt;
import com.ralrefen.openlauncher.widget.SHApps;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

public final class HomeViewHolder {
    /**
     * This is the only view the constructor also hands to RecordPrompt, so the prompt is bound to
     * this same layout.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The countdown before a screen recording starts.
     */
    public final RecordPrompt recordPrompt;
    /**
     * searchPanel and optionView share the type RLExt, so passing them in swapped order still compiles.
     */
    public final RLExt searchPanel;
    public final AppItemViewTiny appItemView;
    public final AppLibrary appLibrary;
    public final FrameLayout contentFrame;
    public final BlurViewColor blurColorView;
    public final Desktop desktop;
    public final DesktopLine desktopLine;
    /**
     * wallpaperImage, imageS, imageD, searchClearButton, imageN, imageO, imageT, imageX, imageY,
     * imageF0 and imageG0 all have the declared type ImageViewExt. Any two of them passed in
     * swapped positions still compile and silently point each field at the other view.
     */
    public final ImageViewExt wallpaperImage;
    public final BlurView blurView;
    public final DockNew dock;
    /**
     * smBackground, desktopBackground, viewN, viewO, viewR and viewS are all declared as plain
     * View, so a swapped pair among them compiles without complaint.
     */
    public final View smBackground;
    public final View desktopBackground;
    public final View viewN;
    public final View viewO;
    public final GroupPopupViewNew groupPopup;
    /**
     * linearQ, linearA, linearB, linearM, appsContainer and contactsContainer share the type
     * LinearLayout, so the compiler cannot catch their arguments being given in the wrong order.
     */
    public final LinearLayout linearQ;
    /**
     * Shares the ConstraintLayout type with rootLayout. If the two arguments are swapped, the
     * holder compiles and RecordPrompt ends up bound to this layout instead.
     */
    public final ConstraintLayout contentView;
    public final ImageViewExt imageS;
    /**
     * appHintText, appsTitle, contactsTitle, searchSummaryText, appsMore, contactsMore, textP0 and
     * textQ0 are all TextViewExt. The order of their arguments is checked only by position, not by
     * type.
     */
    public final TextViewExt appHintText;
    /**
     * The field name differs from its HomeEffect type, so code that needs the HomeEffect instance
     * reads it through screenWatcher.
     */
    public final HomeEffect screenWatcher;
    public final HomeOptimizing homeOptimizing;
    public final HomeRequestPermission homeRequestPermission;
    public final HomeRotation homeRotation;
    public final HomeSettingUp homeSettingUp;
    public final HomeWarningBlur homeWarningBlur;
    public final LinearLayout linearA;
    public final LinearLayout linearB;
    public final PagerIndicatorHome pagerIndicator;
    public final ImageViewExt imageD;
    public final TextViewExt appsTitle;
    public final TextViewExt contactsTitle;
    public final RLExt optionView;
    /**
     * searchResultView, searchIdleView, searchIdleSecondaryView, relativeU, relativeV, relativeW,
     * relativeA0, relativeB0 and relativeI0 are all RelativeLayout, so any of them can be swapped
     * at the call site and still compile.
     */
    public final RelativeLayout searchResultView;
    public final RelativeLayout searchIdleView;
    public final RelativeLayout searchIdleSecondaryView;
    public final ImageViewExt searchClearButton;
    public final TextViewExt searchSummaryText;
    public final LinearLayout linearM;
    public final ImageViewExt imageN;
    public final ImageViewExt imageO;
    public final RecyclerView recyclerView;
    public final TextViewExt appsMore;
    public final View viewR;
    public final View viewS;
    public final ImageViewExt imageT;
    public final RelativeLayout relativeU;
    public final RelativeLayout relativeV;
    public final RelativeLayout relativeW;
    public final ImageViewExt imageX;
    public final ImageViewExt imageY;
    public final LinearLayout appsContainer;
    public final RelativeLayout relativeA0;
    public final RelativeLayout relativeB0;
    public final SHApps shApps;
    public final EditTextExt searchEditText;
    /**
     * This is the only field declared as plain ImageView rather than ImageViewExt, so it accepts
     * any ImageView, subclasses included.
     */
    public final ImageView imageViewE0;
    public final ImageViewExt imageF0;
    public final ImageViewExt imageG0;
    public final LinearLayout contactsContainer;
    public final RelativeLayout relativeI0;
    public final TextViewExt contactsMore;
    public final SlideMenu slideMenu;
    public final StatusBar statusBar;
    public final NestedScrollView scrollView;
    public final ThemeBackground themeBackground;
    public final TutorialView tutorialView;
    public final TextViewExt textP0;
    public final TextViewExt textQ0;

    /**
     * Arguments are positional, and their order differs from the field declaration order.
     * searchPanel comes first and rootLayout sixth, although rootLayout is declared first, so
     * callers must follow this parameter list rather than the field list. No argument is checked
     * for null.
     */
    public HomeViewHolder(
            RLExt searchPanel,
            AppItemViewTiny appItemView,
            AppLibrary appLibrary,
            FrameLayout contentFrame,
            BlurViewColor blurColorView,
            ConstraintLayout rootLayout,
            Desktop desktop,
            DesktopLine desktopLine,
            ImageViewExt wallpaperImage,
            BlurView blurView,
            DockNew dock,
            View smBackground,
            View desktopBackground,
            View viewN,
            View viewO,
            GroupPopupViewNew groupPopup,
            LinearLayout linearQ,
            ConstraintLayout contentView,
            ImageViewExt imageS,
            TextViewExt appHintText,
            HomeEffect screenWatcher,
            HomeOptimizing homeOptimizing,
            HomeRequestPermission homeRequestPermission,
            HomeRotation homeRotation,
            HomeSettingUp homeSettingUp,
            HomeWarningBlur homeWarningBlur,
            LinearLayout linearA,
            LinearLayout linearB,
            PagerIndicatorHome pagerIndicator,
            ImageViewExt imageD,
            TextViewExt appsTitle,
            TextViewExt contactsTitle,
            RLExt optionView,
            RelativeLayout searchResultView,
            RelativeLayout searchIdleView,
            RelativeLayout searchIdleSecondaryView,
            ImageViewExt searchClearButton,
            TextViewExt searchSummaryText,
            LinearLayout linearM,
            ImageViewExt imageN,
            ImageViewExt imageO,
            RecyclerView recyclerView,
            TextViewExt appsMore,
            View viewR,
            View viewS,
            ImageViewExt imageT,
            RelativeLayout relativeU,
            RelativeLayout relativeV,
            RelativeLayout relativeW,
            ImageViewExt imageX,
            ImageViewExt imageY,
            LinearLayout appsContainer,
            RelativeLayout relativeA0,
            RelativeLayout relativeB0,
            SHApps shApps,
            EditTextExt searchEditText,
            ImageView imageViewE0,
            ImageViewExt imageF0,
            ImageViewExt imageG0,
            LinearLayout contactsContainer,
            RelativeLayout relativeI0,
            TextViewExt contactsMore,
            SlideMenu slideMenu,
            StatusBar statusBar,
            NestedScrollView scrollView,
            ThemeBackground themeBackground,
            TutorialView tutorialView,
            TextViewExt textP0,
            TextViewExt textQ0) {
        this.searchPanel = searchPanel;
        this.appItemView = appItemView;
        this.appLibrary = appLibrary;
        this.contentFrame = contentFrame;
        this.blurColorView = blurColorView;
        this.rootLayout = rootLayout;
        this.desktop = desktop;
        this.desktopLine = desktopLine;
        this.wallpaperImage = wallpaperImage;
        this.blurView = blurView;
        this.dock = dock;
        this.smBackground = smBackground;
        this.desktopBackground = desktopBackground;
        this.viewN = viewN;
        this.viewO = viewO;
        this.groupPopup = groupPopup;
        this.linearQ = linearQ;
        this.contentView = contentView;
        this.imageS = imageS;
        this.appHintText = appHintText;
        this.screenWatcher = screenWatcher;
        this.homeOptimizing = homeOptimizing;
        this.homeRequestPermission = homeRequestPermission;
        this.homeRotation = homeRotation;
        this.homeSettingUp = homeSettingUp;
        this.homeWarningBlur = homeWarningBlur;
        this.linearA = linearA;
        this.linearB = linearB;
        this.pagerIndicator = pagerIndicator;
        this.imageD = imageD;
        this.appsTitle = appsTitle;
        this.contactsTitle = contactsTitle;
        this.optionView = optionView;
        this.searchResultView = searchResultView;
        this.searchIdleView = searchIdleView;
        this.searchIdleSecondaryView = searchIdleSecondaryView;
        this.searchClearButton = searchClearButton;
        this.searchSummaryText = searchSummaryText;
        this.linearM = linearM;
        this.imageN = imageN;
        this.imageO = imageO;
        this.recyclerView = recyclerView;
        this.appsMore = appsMore;
        this.viewR = viewR;
        this.viewS = viewS;
        this.imageT = imageT;
        this.relativeU = relativeU;
        this.relativeV = relativeV;
        this.relativeW = relativeW;
        this.imageX = imageX;
        this.imageY = imageY;
        this.appsContainer = appsContainer;
        this.relativeA0 = relativeA0;
        this.relativeB0 = relativeB0;
        this.shApps = shApps;
        this.searchEditText = searchEditText;
        this.imageViewE0 = imageViewE0;
        this.imageF0 = imageF0;
        this.imageG0 = imageG0;
        this.contactsContainer = contactsContainer;
        this.relativeI0 = relativeI0;
        this.contactsMore = contactsMore;
        this.slideMenu = slideMenu;
        this.statusBar = statusBar;
        this.scrollView = scrollView;
        this.themeBackground = themeBackground;
        this.tutorialView = tutorialView;
        this.textP0 = textP0;
        this.textQ0 = textQ0;
        // Created last instead of being taken as an argument, so each holder gets its own new
        // RecordPrompt built from the rootLayout argument. Two holders given the same root still
        // get separate prompts.
        this.recordPrompt = new RecordPrompt(rootLayout);
    }
}
