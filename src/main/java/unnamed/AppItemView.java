/*
 * Draws one launcher icon cell: the icon is centred in the view with an optional label below it,
 * and the icon is darkened while it is being touched. For clock and calendar items, when no custom
 * icon pack is active, setIconNew swaps in a static background, and onDraw paints live hands or
 * the current date over it. A clock item also reposts clockTask every second. Next comes a
 * notification badge whose count is read from NotificationServiceCustom's map, or in edit mode an
 * uninstall icon. The static offsetX and offsetY are recomputed at the start of each onDraw and
 * read by drawClock and drawCalendar, so those helpers depend on onDraw having set them first.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.utils.Log;
import com.launcher.launcher2022.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Implements Drawable.Callback so that drawables attached to this view can request redraws through
 * it.
 */
public final class AppItemView extends View implements Drawable.Callback {
    public Drawable icon;
    /**
     * Side length in pixels of the square icon area; it also scales the clock hands, the calendar
     * text and the uninstall icon.
     */
    public float iconSize;
    public String label;
    public boolean showLabel;
    /**
     * Paint for the label; onDraw uses it directly, so it must be set before any draw with a
     * non-empty label.
     */
    public TextPaint textPaint;
    public boolean touching;
    /**
     * onDraw reads badgePaint and badgeTextPaint whenever a count above zero is found, and a null
     * value there throws and is logged. badgeBorderPaint is optional and skipped when null.
     */
    public Paint badgePaint, badgeTextPaint, badgeBorderPaint;
    /**
     * Badge anchor, recomputed on each badge pass: the icon's top-right corner, pushed down to at
     * least the badge text size.
     */
    public float badgeX, badgeY;
    /**
     * Drawables cached per theme and shared by every instance, loaded lazily by getUninstallIcon.
     */
    public static Drawable uninstallIcon, uninstallIconDark;
    public TaskRunnable3 clockTask;
    /**
     * Static, so every instance shares them; each onDraw overwrites them with its own centring
     * offsets before anything reads them.
     */
    public static float offsetY,offsetX;
    /**
     * Scales the text to fill maxWidth in two passes: measure at 48px, then set size 48 * maxWidth
     * / measuredWidth and measure again. For example, if "5" is 24px wide at 48px and maxWidth is
     * 40, the size becomes 80. The paint is left at that new size, and the width and height
     * measured at it are returned.
     */
    public static int[] measureFittedText(TextPaint textPaint, float maxWidth, String text) {
        final float testTextSize = 48f;
        textPaint.setTextSize(testTextSize);
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        final float desiredTextSize = testTextSize * maxWidth / bounds.width();
        textPaint.setTextSize(desiredTextSize);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return new int[]{bounds.width(), bounds.height()};
    }
    /**
     * Angle is in degrees clockwise from 12 o'clock, and each quadrant branch turns it into x and
     * y components from the centre. Because canvas y grows downward, upward movement subtracts yy.
     * For example, 30° becomes 60°, giving an end point of (+0.5L, -0.866L), up and to the right.
     * Angles outside 0 to 270, including negative ones and those of 360 or more, fall into the
     * last branch.
     */
    public static void drawClockHand(Canvas canvas, Paint handPaint, float angle, float length, float canvasWidth, float canvasHeight) {
        float xx;
        float yy;
        if (angle >= 0 && angle < 90) {
            angle = 90 - angle;
            xx = length * (float) Math.cos(Math.toRadians(angle));
            yy = length * (float) Math.sin(Math.toRadians(angle));
            canvas.drawLine(canvasWidth / 2, canvasHeight / 2, canvasWidth / 2 + xx, canvasHeight / 2 - yy, handPaint);
        } else if (angle >= 90 && angle < 180) {
            // For example, 120° becomes 60°, giving (+0.866L, +0.5L), i.e. the 4 o'clock
            // direction.
            angle = angle - 90;
            angle = 90 - angle;
            xx = length * (float) Math.sin(Math.toRadians(angle));
            yy = length * (float) Math.cos(Math.toRadians(angle));
            canvas.drawLine(canvasWidth / 2, canvasHeight / 2, canvasWidth / 2 + xx, canvasHeight / 2 + yy, handPaint);
        } else if (angle >= 180 && angle < 270) {
            // For example, 210° becomes 30°, giving (-0.5L, +0.866L), i.e. the 7 o'clock
            // direction.
            angle = angle - 180;
            xx = length * (float) Math.sin(Math.toRadians(angle));
            yy = length * (float) Math.cos(Math.toRadians(angle));
            canvas.drawLine(canvasWidth / 2, canvasHeight / 2, canvasWidth / 2 - xx, canvasHeight / 2 + yy, handPaint);
        } else {
            // For example, 300° becomes 60°, giving (-0.866L, -0.5L), i.e. the 10 o'clock
            // direction.
            angle = angle - 270;
            angle = 90 - angle;
            xx = length * (float) Math.sin(Math.toRadians(angle));
            yy = length * (float) Math.cos(Math.toRadians(angle));
            canvas.drawLine(canvasWidth / 2, canvasHeight / 2, canvasWidth / 2 - xx, canvasHeight / 2 - yy, handPaint);
        }
    }
    /**
     * Draws the day of the month and the weekday over the calendar background, in icon-local
     * coordinates after translating by the shared offsets. Any exception is logged rather than
     * thrown, so a drawing failure never aborts the rest of onDraw.
     */
    public final void drawCalendar(Canvas canvas) {
        try {
            Calendar cl=Calendar.getInstance();
            String day = ""+cl.get(Calendar.DAY_OF_MONTH);
            canvas.save();
            canvas.translate(offsetX,offsetY);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.BLACK);
            textPaint.setTypeface(BaseTypeface.getMedium());
            int[] size;
            // Target width depends on how many narrow "1" glyphs the day contains. "1" alone gets
            // iconSize/6, other single digits iconSize/3.6, and 11, 21 and 31 get iconSize/2.2.
            // Other two-digit days get iconSize/1.8; with iconSize 120, "15" gets about 66.7px, so
            // it is drawn at x of about 60 - 33.3 * 1.1, roughly 23.3.
            if (day.length()==1){
                if (day.equals("1")){
                    size = measureFittedText(textPaint, iconSize /6,day);
                    canvas.drawText(day, ((iconSize / 2) - (size[0]/2f*1.2f)), (iconSize / 2) + (size[1] / 1.2f), textPaint);
                }else {
                    size = measureFittedText(textPaint, iconSize /3.6f,day);
                    canvas.drawText(day, ((iconSize / 2) - (size[0]/2f*1.1f)), (iconSize / 2) + (size[1] / 1.2f), textPaint);
                }
            } else if (day.equals("11")||day.equals("21")||day.equals("31")){
                size = measureFittedText(textPaint, iconSize /2.2f,day);
                canvas.drawText(day, ((iconSize / 2) - (size[0]/2f*1.2f)), (iconSize / 2) + (size[1] / 1.2f), textPaint);
            }else {
                size = measureFittedText(textPaint, iconSize /1.8f,day);
                canvas.drawText(day, ((iconSize / 2) - (size[0]/2f*1.1f)), (iconSize / 2) + (size[1] / 1.2f), textPaint);
            }
            textPaint.setColor(Color.parseColor("#e42732"));
            textPaint.setTypeface(BaseTypeface.getBold());
            // measureFittedText below resets this size to 48 and then rescales it, so the
            // weekday's final size comes from iconSize / mul.
            textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.icon_calendar_text_thu_size));
            // Locale.US keeps the English short weekday name no matter what the device language
            // is; it is upper-cased, e.g. "FRI".
            String thu = cl.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US).toUpperCase(Locale.US);
            int dayOfWeek = cl.get(Calendar.DAY_OF_WEEK);
            float mul ;
            // Per-weekday divisor for the weekday's target width. For example, Friday's 3.4 with
            // iconSize 120 gives about 35.3px, narrower than Monday's 48px.
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                case Calendar.THURSDAY:
                    mul=2.6f;
                    break;
                case Calendar.MONDAY:
                case Calendar.WEDNESDAY:
                    mul=2.5f;
                    break;
                case Calendar.TUESDAY:
                case Calendar.SATURDAY:
                    mul=2.8f;
                    break;
                case Calendar.FRIDAY:
                    mul=3.4f;
                    break;
                default:
                    mul =2.7f;
                    break;
            }
            int[] thuSize = measureFittedText(textPaint, iconSize /mul,thu);
            // the weekday sits above the day number, offset by the day number's height
            canvas.drawText(thu,(iconSize-(thuSize[0]))/2f,(iconSize/2) - (size[1] * 0.48f),textPaint);
            canvas.restore();
        }catch (Exception e){
            Log.e("draw calendar",e);
        }
    }

    /**
     * Paints the hour, minute and second hands for a clock item. It returns early only when the
     * view has an Item that is not the clock, and when there is no Item at all it still draws.
     * Errors are logged.
     */
    public final void drawClock(Canvas canvas){
        try {
            if(getItem()!=null && !DefaultAppLists.isClock(getItem())){
                return;
            }
            Calendar cal = Calendar.getInstance();
            float sec = cal.get(Calendar.SECOND);
            float minute = cal.get(Calendar.MINUTE);
            // Calendar.HOUR is on a 12-hour scale, 0 to 11, which matches the 30° per hour used
            // below.
            float hour = cal.get(Calendar.HOUR);

            canvas.save();
            canvas.translate(offsetX,offsetY);

            Paint minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            minutePaint.setStrokeWidth(iconSize / 32f);
            minutePaint.setStrokeCap(Paint.Cap.ROUND);
            minutePaint.setStyle(Paint.Style.FILL);
            minutePaint.setColor(Color.BLACK);

            Paint secondHandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            secondHandPaint.setStrokeWidth(2f);
            secondHandPaint.setStrokeCap(Paint.Cap.ROUND);
            secondHandPaint.setStyle(Paint.Style.FILL);
            secondHandPaint.setColor(Color.RED);

            // Hour hand: 30° per hour plus 0.5° per minute. At 3:30 that is 90 + 15 = 105°. Its
            // length is 0.175 of the icon, shorter than the minute hand's 0.275.
            drawClockHand(canvas, minutePaint,
                    hour * 360 / 12 + minute * 30 / 60,
                    0.7f * iconSize / 4,iconSize, iconSize);

            drawClockHand(canvas, minutePaint,
                    minute * 360 / 60,
                    iconSize * 1.1f / 4,iconSize, iconSize);

            drawClockHand(canvas, secondHandPaint,
                    sec * 360 / 60,
                    1.1f * iconSize / 4,iconSize, iconSize);
            canvas.restore();
        }catch (Exception e){
            Log.e("draw clock",e);
        }
    }
    /**
     * Folder drawables are asked to invalidate themselves first, so their own cached content is
     * refreshed along with this view.
     */
    @Override
    public final void invalidate() {
        if (icon instanceof FolderIconDrawable) {
            icon.invalidateSelf();
        }
        super.invalidate();
    }

    /**
     * Draw order is label, icon, clock or calendar overlay, badge, then uninstall icon, so later
     * layers paint over earlier ones.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Paint bdgp = badgePaint;
        Paint bdgtxt = badgeTextPaint;
        super.onDraw(canvas);
        // Centres the icon plus the label block vertically and the icon horizontally. For example,
        // with height 200, iconSize 120, label height 30 and width 150, offsetY = 25 and offsetX =
        // 15, and the label baseline lands at 200 - 25 = 175.
        offsetY = (getHeight() - iconSize - ((showLabel ? AppSettings.get().getLabelHeight() : 0f))) / 2f;
        offsetX = (getWidth() - iconSize) / 2f;
        TaskRunnable3 rn = clockTask;
        TextPaint textPaint = this.textPaint;
        if (!TextUtils.isEmpty(label) && showLabel) {
            Rect biRect = new Rect();
            textPaint.getTextBounds(label, 0, label.length(), biRect);
            if (biRect.width() > 0 && label.length() != 0) {
                int w = getWidth() - 16;
                // An 8px margin is kept on each side: labels wider than width - 16 are truncated
                // with an ellipsis and drawn from x = 8, while shorter ones are centred.
                if (biRect.width() > w) {
                    String s = TextUtils.ellipsize(label, textPaint, w, TextUtils.TruncateAt.END).toString();
                    canvas.drawText(s, 8, getHeight() - offsetY, textPaint);
                } else {
                    canvas.drawText(label, (getWidth() - biRect.width()) / 2f, getHeight() - offsetY, textPaint);//draw title
                }
            }
        }
        try {
            if (icon != null) {
                canvas.save();
                canvas.translate(offsetX,offsetY);
                //draw icon default
                Drawable icon = this.icon;
                icon.setBounds(0,0,(int)iconSize,(int) iconSize);
                // While touched, black at alpha 100 is blended SRC_ATOP, so only the icon's opaque
                // pixels are darkened. API Q and above uses BlendModeColorFilter, and older
                // versions use the PorterDuff overload.
                if (touching) {
                    int a = ColorUtils.setAlphaComponent(Color.BLACK, 100);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        icon.setColorFilter(new BlendModeColorFilter(a, BlendMode.SRC_ATOP));
                    } else {
                        icon.setColorFilter(a, PorterDuff.Mode.SRC_ATOP);
                    }
                    icon.draw(canvas);
                    canvas.restore();
                } else {
                    // A drawable keeps its colour filter between draws, so the filter is cleared
                    // explicitly once touching ends.
                    icon.clearColorFilter();
                    icon.draw(canvas);
                    canvas.restore();
                }
            }
        } catch (Throwable e) {
            Log.e("drawIconDefault", e);
        }
        try {
            // The overlays run only for the built-in backgrounds that setIconNew installs when no
            // custom icon pack is active.
            if(!IconPackManager.get().customIconPack() && getItem()!=null){
                if(DefaultAppLists.isClock(getItem())){
                    drawClock(canvas);
                    // Removing any pending post first keeps a single queued clockTask, re-armed
                    // one second after each clock draw.
                    removeCallbacks(rn);
                    postDelayed(rn, 1000L);
                }else if(DefaultAppLists.isCalendar(getItem())){
                    drawCalendar(canvas);
                }
            }
        }catch (Exception ignored) {
        }
        try {
            // Badges are drawn only while Home.t.editMode is false. When it is true, the uninstall icon
            // is drawn instead, so the two never appear together.
            if (Home.t != null && !Home.t.editMode && NotificationServiceCustom.myService != null && NotificationServiceCustom.myService.getHashMapNotification() != null) {
                //draw badge
                badgeX = offsetX + iconSize;
                badgeY = offsetY;
                // Keeps the badge's centre at least one text size below the view's top, so the
                // badge is not cut off when the icon sits near the top edge.
                if (badgeY < bdgtxt.getTextSize()) {
                    badgeY = bdgtxt.getTextSize();
                }
                int numberNotification = 0;
                if (getTag() instanceof Item) {
                    final Item item = getItem();
                    // A group's count is the sum over its members, and members whose package
                    // equals this app's own package are skipped. Members missing from the map add
                    // nothing.
                    if (item.getType() == Item.Type.GROUP) {
                        for (int i = 0; i < item.getGroupItems().size(); i++) {
                            Item item1 = item.getGroupItems().get(i);
                            if (!item1.getPackageName().equals(getContext().getPackageName())) {
                                if (NotificationServiceCustom.myService.getHashMapNotification().get(item1.getPackageName()) != null) {
                                    numberNotification = numberNotification + NotificationServiceCustom.myService.getHashMapNotification().get(item1.getPackageName());
                                }
                            }
                        }
                    } else {
                        if (!item.getPackageName().equals(getContext().getPackageName())) {
                            if (NotificationServiceCustom.myService.getHashMapNotification().get(item.getPackageName()) != null) {
                                numberNotification = NotificationServiceCustom.myService.getHashMapNotification().get(item.getPackageName());
                            }
                            // If the item's own package has no count, the phone entry
                            // (packageNames index 1) falls back to telecom and then to the phone
                            // package. The messaging entry (index 2) falls back to messaging and
                            // then to the mms service. Each fallback stops at the first source
                            // that yields a non-zero count.
                            if(numberNotification==0){
                                try {
                                    if (item.getPackageName().equals(DefaultAppLists.packageNames.get(1))) {
//                                        phone
                                        if (NotificationServiceCustom.myService.getHashMapNotification().get("com.android.server.telecom") != null) {
                                            numberNotification = numberNotification + NotificationServiceCustom.myService.getHashMapNotification().get("com.android.server.telecom");
                                        }
                                        if(numberNotification==0){
                                            if (NotificationServiceCustom.myService.getHashMapNotification().get("com.android.phone") != null) {
                                                numberNotification = numberNotification + NotificationServiceCustom.myService.getHashMapNotification().get("com.android.phone");
                                            }
                                        }
                                    }else if (item.getPackageName().equals(DefaultAppLists.packageNames.get(2))) {
//                                        messaging
                                        if (NotificationServiceCustom.myService.getHashMapNotification().get("com.android.messaging") != null) {
                                            numberNotification = numberNotification + NotificationServiceCustom.myService.getHashMapNotification().get("com.android.messaging");
                                        }
                                        if(numberNotification==0){
                                            if (NotificationServiceCustom.myService.getHashMapNotification().get("com.android.mms.service") != null) {
                                                numberNotification = numberNotification + NotificationServiceCustom.myService.getHashMapNotification().get("com.android.mms.service");
                                            }
                                        }
                                    }
                                }catch (Exception e){
                                    Log.e("numberNotify",e);
                                }
                            }
                        }
                    }
                }
                if (numberNotification > 0) {
                    Rect biRect = new Rect();
                    String strNumber = "";
                    // Single digits share one circle sized from "88", so every one-digit badge is
                    // the same size. For example, if "88" is 20px wide, the radius is 14.
                    if (numberNotification < 10) {
                        String sample = "88";
                        bdgtxt.getTextBounds(sample, 0, sample.length(), biRect);
                        canvas.save();
                        canvas.translate(badgeX,badgeY);
                        canvas.drawCircle(0,0, biRect.width() * 0.7f, bdgp);
                        canvas.restore();
                        if (badgeBorderPaint != null) {
                            canvas.save();
                            canvas.translate(badgeX,badgeY);
                            canvas.drawCircle(0,0, biRect.width() * 0.7f, badgeBorderPaint);
                            canvas.restore();
                        }
                        strNumber = String.valueOf(numberNotification);
                        bdgtxt.getTextBounds(strNumber, 0, strNumber.length(), biRect);
                        canvas.save();
                        // The narrow "1" glyph is shifted further left (0.8 of its width against
                        // 0.6) so that it looks centred in the circle.
                        if (numberNotification == 1) {
                            canvas.translate(badgeX - biRect.width() *0.8f,badgeY + biRect.height() * 0.5f);
                        } else {
                            canvas.translate(badgeX - biRect.width() * 0.6f,badgeY + biRect.height() * 0.5f);
                        }
                        canvas.drawText(strNumber, 0, 0, bdgtxt);
                        canvas.restore();
                    } else {
                        // From 10 up, a rounded rectangle is sized from the number's own bounds,
                        // extended upward and to the right by 2 * genpx(6). Its placement changes
                        // when the last digit is "1", using a factor of 0 instead of 0.3.
                        strNumber = "" + numberNotification;
                        String sample = strNumber.substring(strNumber.length() - 1);
                        bdgtxt.getTextBounds(strNumber, 0, strNumber.length(), biRect);
                        Rect biRect2 = new Rect();
                        bdgtxt.getTextBounds(sample, 0, sample.length(), biRect2);
                        canvas.save();
                        if (sample.equals("1")) {
                            canvas.translate(badgeX - biRect.width() + biRect2.width() * 0 - BaseUtils.genpx(getContext(), 6), badgeY + biRect.height() / 2f + BaseUtils.genpx(getContext(), 6));
                        } else {
                            canvas.translate(badgeX - biRect.width() + biRect2.width() * 0.3f - BaseUtils.genpx(getContext(), 6), badgeY + biRect.height() / 2f + BaseUtils.genpx(getContext(), 6));
                        }
                        RectF rect = new RectF(biRect.left, biRect.top - 2 * BaseUtils.genpx(getContext(), 6), biRect.right + 2 * BaseUtils.genpx(getContext(), 6), biRect.bottom);
                        canvas.drawRoundRect(rect, BaseUtils.genpx(getContext(), 10), BaseUtils.genpx(getContext(), 10), badgePaint);
                        canvas.restore();
                        // The border repeats the fill's exact translation and rectangle so that it
                        // outlines the fill precisely.
                        if (badgeBorderPaint != null) {
                            canvas.save();
                            if (sample.equals("1")) {
                                canvas.translate(badgeX - biRect.width() + biRect2.width() * 0 - BaseUtils.genpx(getContext(), 6), badgeY + biRect.height() / 2f + BaseUtils.genpx(getContext(), 6));
                            } else {
                                canvas.translate(badgeX - biRect.width() + biRect2.width() * 0.3f - BaseUtils.genpx(getContext(), 6), badgeY + biRect.height() / 2f + BaseUtils.genpx(getContext(), 6));
                            }
                            RectF rect2 = new RectF(biRect.left, biRect.top - 2 * BaseUtils.genpx(getContext(), 6), biRect.right + 2 * BaseUtils.genpx(getContext(), 6), biRect.bottom);
                            canvas.drawRoundRect(rect2, BaseUtils.genpx(getContext(), 10), BaseUtils.genpx(getContext(), 10), badgeBorderPaint);
                            canvas.restore();
                        }
                        canvas.save();
                        strNumber = String.valueOf(numberNotification);
                        bdgtxt.getTextBounds(strNumber, 0, strNumber.length(), biRect);
                        if (sample.equals("1")) {
                            canvas.translate(badgeX - biRect.width() + biRect2.width() * 0,badgeY + biRect.height() / 2f);
                        } else {
                            canvas.translate(badgeX - biRect.width() + biRect2.width() * 0.3f,badgeY + biRect.height() / 2f);
                        }
                        canvas.drawText(strNumber, 0, 0, bdgtxt);
                        canvas.restore();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("draw badge notification icon", e);
        }
        // Groups never get the uninstall icon. For other items it is drawn at iconSize/2.2, pulled
        // up and to the left of the icon's corner: with iconSize 110 it is 50px, moved by (-21,
        // -14).
        if (Home.t != null && Home.t.editMode && getTag() instanceof Item) {
            if (((Item) getTag()).getType() != Item.Type.GROUP) {
                float sizeIcon = iconSize/2.2f;
                canvas.save();
                canvas.translate(offsetX-sizeIcon*0.42f,offsetY-sizeIcon*0.28f);
                Drawable icon = getUninstallIcon();
                if (icon != null) {
                    icon.setBounds(0,0,(int)sizeIcon,(int) sizeIcon);
                    icon.draw(canvas);
                }
                canvas.restore();
            }
        }
    }

    /**
     * Stores the given icon, unless this is the clock or calendar item with no custom icon pack,
     * in which case the built-in background that onDraw paints over is used instead. The tag must
     * already hold the Item, or no swap happens. No redraw is requested here.
     */
    public void setIconNew(Drawable new_icon){
        icon = new_icon;
        try {
            if(!IconPackManager.get().customIconPack() && getTag() instanceof Item){
                Item item1 = (Item) getTag();
                if(DefaultAppLists.isClock(item1)){
                    icon = getResources().getDrawable(R.drawable.ic_ios_clock,null);
                }else if(DefaultAppLists.isCalendar(item1)){
                    icon = getResources().getDrawable(R.drawable.ic_ios_calendar_null,null);
                }
            }
        }catch (Exception e){
            Log.e("setIconNew",e);
        }
    }

    /**
     * Invalidating here makes the next onDraw apply or clear the darkening filter.
     */
    public void setTouching(boolean touching) {
        this.touching = touching;
        invalidate();
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getIconSize() {
        return iconSize;
    }

    /**
     * Returns null when the tag is missing or is not an Item; drawClock treats that case as a
     * clock.
     */
    public Item getItem() {
        if (getTag() instanceof Item)
            return (Item) getTag();
        return null;
    }

    public String getLabel() {
        return label;
    }

    public AppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getView() {
        return this;
    }

    @Override
    public final String toString() {
        return "AppItemView{" +
                "label='" + label + '\'' +
                '}';
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The theme is checked on every call, so switching theme picks the other cached drawable. Each
     * drawable is loaded once and then reused by all instances.
     */
    public Drawable getUninstallIcon() {
        if (AppSettings.get().isDarkTheme()) {
            if (uninstallIconDark == null)
                return uninstallIconDark = getContext().getResources().getDrawable(R.drawable.ic_uninstall_new_dark, null);
            else
                return uninstallIconDark;
        } else {
            if (uninstallIcon == null)
                return uninstallIcon = getContext().getResources().getDrawable(R.drawable.ic_uninstall_new, null);
            else
                return uninstallIcon;
        }
    }
}
