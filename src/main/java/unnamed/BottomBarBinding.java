/*
 * One holder class for three unrelated layouts, each filled by its own constructor that sets root
 * plus that layout's views. Fields belonging to the other two layouts stay null, so callers must
 * read only the group their constructor filled. The constructors differ by root type and argument
 * count: any View with eight views, a RelativeLayout with seven, or a ConstraintLayout with seven.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * As a view binding: activity_permission (root, flAds, flLoading, ivHelp, llContent, tvAccess,
 * tvMsg, tvSkip, tvTitle), and home_search_contacts_item, one contact of the home search (root,
 * ivCall, ivSms, ivThumbnail, line, tvName, tvPhoneNumber, tvThumbnail), and the photo viewer's
 * bottom bar (root, imgDelete, imgFavorite, imgInfo, imgMute, imgPauseVideo, imgShare,
 * tvCountItemSelect).
 */
public final class BottomBarBinding {
    /**
     * Set by all three constructors. Like the other fields it is not final, so it can be
     * reassigned after binding.
     */
    public View root;
    /**
     * This field through tvTitle are filled only by the first constructor.
     */
    public View flAds;
    public View flLoading;
    public View ivHelp;
    public View llContent;
    public View tvAccess;
    public View tvMsg;
    public View tvSkip;
    public View tvTitle;
    /**
     * This field through tvThumbnail are filled only by the RelativeLayout constructor.
     */
    public View ivCall;
    public View ivSms;
    public View ivThumbnail;
    public View line;
    public View tvName;
    public View tvPhoneNumber;
    public View tvThumbnail;
    /**
     * This field through tvCountItemSelect are filled only by the ConstraintLayout constructor.
     */
    public View imgDelete;
    public View imgFavorite;
    public View imgInfo;
    public View imgMute;
    public View imgPauseVideo;
    public View imgShare;
    public View tvCountItemSelect;

    /**
     * Chosen for nine arguments. The root may be any View.
     */
    public BottomBarBinding(View root, View flAds, View flLoading, View ivHelp, View llContent, View tvAccess, View tvMsg,
                            View tvSkip, View tvTitle) {
        this.root = root;
        this.flAds = flAds;
        this.flLoading = flLoading;
        this.ivHelp = ivHelp;
        this.llContent = llContent;
        this.tvAccess = tvAccess;
        this.tvMsg = tvMsg;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    public BottomBarBinding(RelativeLayout root, View ivCall, View ivSms, View ivThumbnail, View line, View tvName, View tvPhoneNumber,
                            View tvThumbnail) {
        this.root = root;
        this.ivCall = ivCall;
        this.ivSms = ivSms;
        this.ivThumbnail = ivThumbnail;
        this.line = line;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvThumbnail = tvThumbnail;
    }

    /**
     * Overloads are told apart by root type: a RelativeLayout root with seven views goes to the
     * previous constructor, and a ConstraintLayout root comes here.
     */
    public BottomBarBinding(androidx.constraintlayout.widget.ConstraintLayout root, View imgDelete, View imgFavorite,
                            View imgInfo, View imgMute, View imgPauseVideo, View imgShare, View tvCountItemSelect) {
        this.root = root;
        this.imgDelete = imgDelete;
        this.imgFavorite = imgFavorite;
        this.imgInfo = imgInfo;
        this.imgMute = imgMute;
        this.imgPauseVideo = imgPauseVideo;
        this.imgShare = imgShare;
        this.tvCountItemSelect = tvCountItemSelect;
    }
}
