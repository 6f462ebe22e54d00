/*
 * Runs a PIN entry pad. Each of ten key views adds one digit to the pin string, and one indicator
 * dot is filled for each digit entered. The target length is four or six: set4Digit chooses it and
 * also hides or shows the last two dots. When a press reaches the target, a PinRunnable carrying
 * COMPLETE_4_DIGIT or COMPLETE_6_DIGIT is posted to run 240 ms later. clearPin empties the string
 * at once and either resets every dot image or starts the dot-row animation, whose
 * PinAnimationListener is attached in the constructor.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

import unnamed.AppSettings;
import unnamed.PinAnimationListener;
import unnamed.PinListener;
import unnamed.PinRunnable;

public class KeyBoardPIN extends RelativeLayout implements View.OnClickListener {

    /**
     * Message label in the inflated layout; setMsg writes to it.
     */
    public final TextViewExt msgView;

    public final LinearLayout dotContainer;
    /**
     * The six dots follow entry order: onClick fills dotN once the pin has more than N characters,
     * and clearPin without animation resets all six.
     */
    public final ImageView dot0;
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView dot4;
    public final ImageView dot5;

    /**
     * Digits entered so far, one character per key press; onClick stops adding to it once it holds
     * four or six characters, depending on is4Digit.
     */
    public String pin = "";
    public final Animation itemAnimation;
    public PinListener listener = null;

    /**
     * Target length switch: true means four digits, false means six. Calling set4Digit also keeps
     * dot visibility in step; writing the field directly does not.
     */
    public boolean is4Digit = true;

    public KeyBoardPIN(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setAttributes runs before inflation and before any final field is assigned, because it
        // only reads styled attributes through the context.
        setAttributes(attrs);
        // The layout is inflated with a null root, so its own root layout params are dropped. The
        // explicit MATCH_PARENT by WRAP_CONTENT params, centered in this RelativeLayout, apply
        // instead.
        final View view = View.inflate(getContext(), R.layout.view_keyboard_pin, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, layoutParams);
        msgView = view.findViewById(R.id.view_keyboard_pin_tvMsg);
        // Every digit key sends its click to this view's onClick, which tells the keys apart by
        // view id.
        view.findViewById(R.id.ll0).setOnClickListener(this);
        view.findViewById(R.id.ll1).setOnClickListener(this);
        view.findViewById(R.id.ll2).setOnClickListener(this);
        view.findViewById(R.id.ll3).setOnClickListener(this);
        view.findViewById(R.id.ll4).setOnClickListener(this);
        view.findViewById(R.id.ll5).setOnClickListener(this);
        view.findViewById(R.id.ll6).setOnClickListener(this);
        view.findViewById(R.id.ll7).setOnClickListener(this);
        view.findViewById(R.id.ll8).setOnClickListener(this);
        view.findViewById(R.id.ll9).setOnClickListener(this);
        // With the os26 style setting on, all ten keys get the circle background in place of the
        // layout's default.
        if (AppSettings.get().isOs26Style()) {
            view.findViewById(R.id.ll0).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll1).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll2).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll3).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll4).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll5).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll6).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll7).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll8).setBackgroundResource(R.drawable.os26_bg_circle);
            view.findViewById(R.id.ll9).setBackgroundResource(R.drawable.os26_bg_circle);
        }

        dot0 = view.findViewById(R.id.ivDot0);
        dot1 = view.findViewById(R.id.ivDot1);
        dot2 = view.findViewById(R.id.ivDot2);
        dot3 = view.findViewById(R.id.ivDot3);
        dot4 = view.findViewById(R.id.ivDot4);
        dot5 = view.findViewById(R.id.ivDot5);

        dotContainer = view.findViewById(R.id.view_keyboard_pin_llDot);

        // One animation instance is reused for every animated clear, and its listener is attached
        // only once, here.
        itemAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_pin_item);
        itemAnimation.setAnimationListener(new PinAnimationListener(this, (byte) 0));
        // Posted rather than called directly, so the CLEAR_PIN runnable runs from the view's
        // message queue after the constructor has finished.
        post(new PinRunnable(this, CLEAR_PIN));
    }

    /**
     * Action codes handed to PinRunnable: one for clearing and one for each completed length.
     */
    private static final byte CLEAR_PIN = 0x00;
    private static final byte COMPLETE_4_DIGIT = 0x01;
    private static final byte COMPLETE_6_DIGIT = 0x02;

    /**
     * With playAnim true, this method leaves the dot images unchanged and only starts the
     * animation on the dot row. In both cases pin is emptied at once, so presses made during the
     * animation start from zero.
     */
    public final void clearPin(boolean playAnim) {
        if (playAnim) {
            dotContainer.startAnimation(itemAnimation);
        } else {
            dot0.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
            dot1.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
            dot2.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
            dot3.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
            dot4.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
            dot5.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small);
        }
        pin = "";
    }

    @Override
    public final void onClick(View v) {
        final int id = v.getId();
        // An id that matches no key gives an empty string, so pin keeps its length and no
        // completion is scheduled.
        final String c = id == R.id.ll0 ? "0" : id == R.id.ll1 ? "1" : id == R.id.ll2 ? "2" : id == R.id.ll3 ? "3" : id == R.id.ll4 ? "4" :
                id == R.id.ll5 ? "5" : id == R.id.ll6 ? "6" : id == R.id.ll7 ? "7" : id == R.id.ll8 ? "8" : id == R.id.ll9 ? "9" : "";
        // Presses once the target length of four or six is reached are ignored, so only the press
        // that reaches it schedules a completion.
        if (pin.length() >= (is4Digit ? 4 : 6)) {
            return;
        }
        pin = pin + c;
        // The nested checks fill dots 0 to length-1; for example, the third press leaves "123" and
        // fills dot0, dot1 and dot2. In four-digit mode the fourth press schedules completion and
        // dots 4 and 5 are never filled. In six-digit mode the sixth press fills dot5 and then
        // schedules completion.
        if (pin.length() > 0) {
            dot0.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
            if (pin.length() > 1) {
                dot1.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
                if (pin.length() > 2) {
                    dot2.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
                    if (pin.length() > 3) {
                        dot3.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
                        if (is4Digit) {
                            // The completion runnable runs 240 ms after the fourth dot has been
                            // set filled.
                            postDelayed(new PinRunnable(this, COMPLETE_4_DIGIT), 240L);
                        } else if (pin.length() > 4) {
                            dot4.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
                            if (pin.length() > 5) {
                                dot5.setImageResource(R.drawable.keyboard_passcode_bg_iv_dot_small_fill);
                                if (!is4Digit) {
                                    postDelayed(new PinRunnable(this, COMPLETE_6_DIGIT), 240L);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * If attrs is null, as when the view is built in code, the styled-attribute lookup is skipped;
     * otherwise the TypedArray is recycled after reading.
     */
    private void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KeyBoardPIN);
            if (typedArray.hasValue(0)) {
                typedArray.getColor(0, getContext().getColor(com.alnolor.base.R.color.app_lock_blue));
            }

            typedArray.recycle();
        }
    }

    /**
     * Four digits hides dots 4 and 5 with GONE, so they take no space in the row; six digits shows
     * them again. The pin entered so far is not cleared.
     */
    public void set4Digit(boolean fourDigit) {
        is4Digit = fourDigit;
        if (is4Digit) {
            dot4.setVisibility(GONE);
            dot5.setVisibility(GONE);
        } else {
            dot4.setVisibility(VISIBLE);
            dot5.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the listener in the public field; no method in this class calls it.
     */
    public void setKeyBoardPINListener(PinListener listener) {
        this.listener = listener;
    }

    /**
     * msgView is null only if the layout lacks that id, and in that case the text is skipped.
     */
    public void setMsg(String msg) {
        if (msgView != null) {
            msgView.setText(msg);
        }
    }
}
