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

/**
 * Holds the home screen's view references. Every field is final and set only in the constructor,
 * and no argument is checked, so a null is stored as given.
 */
public final class HomeViewHolder {
    /**
     * rootLayout is the first field but the sixth constructor parameter. Arguments must follow the
     * parameter order, not the field order.
     */
    public final ConstraintLayout rootLayout;
    /**
     * rlExt and rlExtG share the type RLExt, so passing them in swapped order still compiles.
     */
    public final RLExt rlExt;
    public final AppItemViewTiny appItemView;
    public final AppLibrary appLibrary;
    public final FrameLayout contentContainer;
    public final BlurViewColor blurColorView;
    public final Desktop desktop;
    public final DesktopLine desktopLine;
    /**
     * Many parameters share ImageViewExt, TextViewExt, LinearLayout, RelativeLayout or View, so
     * the compiler cannot catch arguments passed in the wrong position. Match each argument to its
     * parameter name.
     */
    public final ImageViewExt wallpaperImage;
    public final BlurView blurView;
    public final DockNew dock;
    public final View viewL;
    public final View viewM;
    public final View viewN;
    public final View viewO;
    public final GroupPopupViewNew groupPopup;
    public final LinearLayout linearQ;
    public final ConstraintLayout constraintR;
    public final ImageViewExt imageS;
    public final TextViewExt textT;
    public final HomeEffect homeEffect;
    public final HomeOptimizing homeOptimizing;
    public final HomeRequestPermission homeRequestPermission;
    public final HomeRotation homeRotation;
    public final HomeSettingUp homeSettingUp;
    public final HomeWarningBlur homeWarningBlur;
    public final LinearLayout linearA;
    public final LinearLayout linearB;
    public final PagerIndicatorHome pagerIndicator;
    public final ImageViewExt imageD;
    public final TextViewExt textE;
    public final TextViewExt textF;
    public final RLExt rlExtG;
    public final RelativeLayout relativeH;
    public final RelativeLayout relativeI;
    public final RelativeLayout relativeJ;
    public final ImageViewExt imageK;
    public final TextViewExt textL;
    public final LinearLayout linearM;
    public final ImageViewExt imageN;
    public final ImageViewExt imageO;
    public final RecyclerView recyclerView;
    public final TextViewExt textQ;
    public final View viewR;
    public final View viewS;
    public final ImageViewExt imageT;
    public final RelativeLayout relativeU;
    public final RelativeLayout relativeV;
    public final RelativeLayout relativeW;
    public final ImageViewExt imageX;
    public final ImageViewExt imageY;
    public final LinearLayout linearZ;
    public final RelativeLayout relativeA0;
    public final RelativeLayout relativeB0;
    public final SHApps shApps;
    public final EditTextExt searchEditText;
    /**
     * This field is a plain ImageView, unlike its ImageViewExt neighbours.
     */
    public final ImageView imageViewE0;
    public final ImageViewExt imageF0;
    public final ImageViewExt imageG0;
    public final LinearLayout linearH0;
    public final RelativeLayout relativeI0;
    public final TextViewExt textJ0;
    public final SlideMenu slideMenu;
    public final StatusBar statusBar;
    public final NestedScrollView scrollView;
    public final ThemeBackground themeBackground;
    public final TutorialView tutorialView;
    public final TextViewExt textP0;
    public final TextViewExt textQ0;

    /**
     * The parameter order defines the binding contract. Reordering the parameters silently rebinds
     * views for every positional caller whose neighbouring types match.
     */
    public HomeViewHolder(
            RLExt rlExt,
            AppItemViewTiny appItemView,
            AppLibrary appLibrary,
            FrameLayout contentContainer,
            BlurViewColor blurColorView,
            ConstraintLayout rootLayout,
            Desktop desktop,
            DesktopLine desktopLine,
            ImageViewExt wallpaperImage,
            BlurView blurView,
            DockNew dock,
            View viewL,
            View viewM,
            View viewN,
            View viewO,
            GroupPopupViewNew groupPopup,
            LinearLayout linearQ,
            ConstraintLayout constraintR,
            ImageViewExt imageS,
            TextViewExt textT,
            HomeEffect homeEffect,
            HomeOptimizing homeOptimizing,
            HomeRequestPermission homeRequestPermission,
            HomeRotation homeRotation,
            HomeSettingUp homeSettingUp,
            HomeWarningBlur homeWarningBlur,
            LinearLayout linearA,
            LinearLayout linearB,
            PagerIndicatorHome pagerIndicator,
            ImageViewExt imageD,
            TextViewExt textE,
            TextViewExt textF,
            RLExt rlExtG,
            RelativeLayout relativeH,
            RelativeLayout relativeI,
            RelativeLayout relativeJ,
            ImageViewExt imageK,
            TextViewExt textL,
            LinearLayout linearM,
            ImageViewExt imageN,
            ImageViewExt imageO,
            RecyclerView recyclerView,
            TextViewExt textQ,
            View viewR,
            View viewS,
            ImageViewExt imageT,
            RelativeLayout relativeU,
            RelativeLayout relativeV,
            RelativeLayout relativeW,
            ImageViewExt imageX,
            ImageViewExt imageY,
            LinearLayout linearZ,
            RelativeLayout relativeA0,
            RelativeLayout relativeB0,
            SHApps shApps,
            EditTextExt searchEditText,
            ImageView imageViewE0,
            ImageViewExt imageF0,
            ImageViewExt imageG0,
            LinearLayout linearH0,
            RelativeLayout relativeI0,
            TextViewExt textJ0,
            SlideMenu slideMenu,
            StatusBar statusBar,
            NestedScrollView scrollView,
            ThemeBackground themeBackground,
            TutorialView tutorialView,
            TextViewExt textP0,
            TextViewExt textQ0) {
        // Assignments copy each reference only. No view is looked up, inflated or validated here.
        this.rlExt = rlExt;
        this.appItemView = appItemView;
        this.appLibrary = appLibrary;
        this.contentContainer = contentContainer;
        this.blurColorView = blurColorView;
        this.rootLayout = rootLayout;
        this.desktop = desktop;
        this.desktopLine = desktopLine;
        this.wallpaperImage = wallpaperImage;
        this.blurView = blurView;
        this.dock = dock;
        this.viewL = viewL;
        this.viewM = viewM;
        this.viewN = viewN;
        this.viewO = viewO;
        this.groupPopup = groupPopup;
        this.linearQ = linearQ;
        this.constraintR = constraintR;
        this.imageS = imageS;
        this.textT = textT;
        this.homeEffect = homeEffect;
        this.homeOptimizing = homeOptimizing;
        this.homeRequestPermission = homeRequestPermission;
        this.homeRotation = homeRotation;
        this.homeSettingUp = homeSettingUp;
        this.homeWarningBlur = homeWarningBlur;
        this.linearA = linearA;
        this.linearB = linearB;
        this.pagerIndicator = pagerIndicator;
        this.imageD = imageD;
        this.textE = textE;
        this.textF = textF;
        this.rlExtG = rlExtG;
        this.relativeH = relativeH;
        this.relativeI = relativeI;
        this.relativeJ = relativeJ;
        this.imageK = imageK;
        this.textL = textL;
        this.linearM = linearM;
        this.imageN = imageN;
        this.imageO = imageO;
        this.recyclerView = recyclerView;
        this.textQ = textQ;
        this.viewR = viewR;
        this.viewS = viewS;
        this.imageT = imageT;
        this.relativeU = relativeU;
        this.relativeV = relativeV;
        this.relativeW = relativeW;
        this.imageX = imageX;
        this.imageY = imageY;
        this.linearZ = linearZ;
        this.relativeA0 = relativeA0;
        this.relativeB0 = relativeB0;
        this.shApps = shApps;
        this.searchEditText = searchEditText;
        this.imageViewE0 = imageViewE0;
        this.imageF0 = imageF0;
        this.imageG0 = imageG0;
        this.linearH0 = linearH0;
        this.relativeI0 = relativeI0;
        this.textJ0 = textJ0;
        this.slideMenu = slideMenu;
        this.statusBar = statusBar;
        this.scrollView = scrollView;
        this.themeBackground = themeBackground;
        this.tutorialView = tutorialView;
        this.textP0 = textP0;
        this.textQ0 = textQ0;
    }
}
