/*
 * The fields describe three stacked item slots numbered 0 to 2. Each slot has a layout (rlN), a
 * MenuBinding, a content layout, a ThemeBackground, an icon, a title, a time and a message view.
 * Only slots 1 and 2 also carry a header, a small icon and a second message view (tvMsg11,
 * tvMsg22).
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.theme.ThemeBackground;

/**
 * Views of view_ls_ext_new (the LockScreenExt stack), in LockScreenExt's order.
 */
public final class LockScreenViews {
    public final RelativeLayout root;
    public final FrameLayout flBottom;
    public final RelativeLayout container;
    /**
     * There is no ivIconSmall0, so code that loops over slots 0 to 2 must skip slot 0 for the
     * small icon, header and second message.
     */
    public final ImageViewExt ivIcon0, ivIcon1, ivIcon2, ivIconSmall1, ivIconSmall2;
    public final RelativeLayout rl0;
    /**
     * Each row layout is paired with its own MenuBinding, which the constructor takes right after
     * it.
     */
    public final MenuBinding rl0Menu;
    public final RelativeLayout rl1;
    public final MenuBinding rl1Menu;
    public final RelativeLayout rl2;
    public final MenuBinding rl2Menu;
    public final RelativeLayout rlContent0, rlContent1, rlContent2, rlHeader1, rlHeader2;
    public final ThemeBackground themeBgItem0, themeBgItem1, themeBgItem2;
    /**
     * tvNumber is the only text view not tied to a slot.
     */
    public final TextViewExt tvMsg0, tvMsg1, tvMsg11, tvMsg2, tvMsg22, tvNumber;
    public final TextViewExt tvTime0, tvTime1, tvTime2, tvTitle0, tvTitle1, tvTitle2;

    /**
     * Takes every view in field order and checks none of them. Arguments of the same type
     * (RelativeLayout, ImageViewExt, TextViewExt) can be swapped without a compile error, so call
     * sites must follow this order.
     */
    public LockScreenViews(RelativeLayout root, FrameLayout flBottom, RelativeLayout container,
                           ImageViewExt ivIcon0, ImageViewExt ivIcon1, ImageViewExt ivIcon2,
                           ImageViewExt ivIconSmall1, ImageViewExt ivIconSmall2,
                           RelativeLayout rl0, MenuBinding rl0Menu, RelativeLayout rl1, MenuBinding rl1Menu,
                           RelativeLayout rl2, MenuBinding rl2Menu,
                           RelativeLayout rlContent0, RelativeLayout rlContent1, RelativeLayout rlContent2,
                           RelativeLayout rlHeader1, RelativeLayout rlHeader2,
                           ThemeBackground themeBgItem0, ThemeBackground themeBgItem1, ThemeBackground themeBgItem2,
                           TextViewExt tvMsg0, TextViewExt tvMsg1, TextViewExt tvMsg11, TextViewExt tvMsg2,
                           TextViewExt tvMsg22, TextViewExt tvNumber,
                           TextViewExt tvTime0, TextViewExt tvTime1, TextViewExt tvTime2,
                           TextViewExt tvTitle0, TextViewExt tvTitle1, TextViewExt tvTitle2) {
        this.root = root;
        this.flBottom = flBottom;
        this.container = container;
        this.ivIcon0 = ivIcon0;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIconSmall1 = ivIconSmall1;
        this.ivIconSmall2 = ivIconSmall2;
        this.rl0 = rl0;
        this.rl0Menu = rl0Menu;
        this.rl1 = rl1;
        this.rl1Menu = rl1Menu;
        this.rl2 = rl2;
        this.rl2Menu = rl2Menu;
        this.rlContent0 = rlContent0;
        this.rlContent1 = rlContent1;
        this.rlContent2 = rlContent2;
        this.rlHeader1 = rlHeader1;
        this.rlHeader2 = rlHeader2;
        this.themeBgItem0 = themeBgItem0;
        this.themeBgItem1 = themeBgItem1;
        this.themeBgItem2 = themeBgItem2;
        this.tvMsg0 = tvMsg0;
        this.tvMsg1 = tvMsg1;
        this.tvMsg11 = tvMsg11;
        this.tvMsg2 = tvMsg2;
        this.tvMsg22 = tvMsg22;
        this.tvNumber = tvNumber;
        this.tvTime0 = tvTime0;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTitle0 = tvTitle0;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
}
