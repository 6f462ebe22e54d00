/*
 * Runs a button-driven calculator screen with two text views. The formula view holds the whole
 * expression as typed, using x, ÷ and the locale separator sImage. The result view holds the
 * current operand or the last computed value. onClick sends digits to appendInput, operators and
 * percent to applyOperator, and equals to evaluate; clear, parentheses, sign toggle and backspace
 * are handled inline. Expressions become script syntax and are evaluated by the ScriptEngine built
 * in onCreate, which must run first because it binds every view and the engine. Flags such as
 * justEvaluated, hasDecimal, negativeMode, percentApplied and openBracketCount carry state between
 * taps, and equals results are saved through HistoryStore.
 */
package com.lorlarix.appcon.calculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnolor.base.BaseAdsActivity;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.view.RlSplash;
import com.launcher.launcher2022.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

import unnamed.ConfigurableTextWatcher;
import unnamed.ErrorLogger;
import unnamed.HistoryEntry;
import unnamed.HistoryStore;
import unnamed.OpenAdListener;
import unnamed.TextSizeHelper;

/**
 * Acts as both click and touch listener for the keypad views. onTouch never consumes the event, so
 * every tap reaches onClick.
 */
public class CalculatorActivity extends BaseAdsActivity implements View.OnClickListener, View.OnTouchListener {
    // Number of parentheses opened in the formula and not yet closed
    public int openBracketCount = 0;
    /**
     * True once the current operand holds a decimal separator; btn_decimal ignores further
     * separators while it is set, and operators, parentheses and the clear actions reset it.
     */
    public boolean hasDecimal = false;
    public Button addParenthesisBtn;
    public Button btn_ac;
    public Button btn_0;
    public Button btn_1;
    public Button btn_2;
    public Button btn_3;
    public Button btn_4;
    public Button btn_5;
    public Button btn_6;
    public Button btn_7;
    public Button btn_8;
    public Button btn_9;
    public Button btn_dot;
    /**
     * Holds a pixel value from getTextSize, read in onCreate before TextSizeHelper.applyAutoSize
     * runs there.
     */
    public float defaultFontSize;
    public ImageView hisView;
    /**
     * Set when the sign toggle has put a "-" in front of the current operand. UpdateBtnsNum then
     * does not treat a trailing "-" as the subtraction key, the "C" clear does not cut at that
     * "-", and applyPercent takes its negative branches.
     */
    public boolean negativeMode = false;
    /**
     * True right after equals, or after a return from HistoryActivity. The next digit then
     * replaces both views, the next operator continues from the result, and evaluate only adds
     * history entries while it is set.
     */
    public boolean justEvaluated = false;

    public ImageView addBtn;
    /**
     * Loaded in onCreate and reloaded by evaluate after an equals. Each append in this class is
     * followed by HistoryStore.save with the whole list.
     */
    public List<HistoryEntry> historyList = new ArrayList();
    /**
     * Set by applyPercent once it has rewritten the formula; the calling loops in applyOperator
     * then stop calling it, and reset the flag after the loop.
     */
    public boolean percentApplied = false;
    /**
     * Built by the backward scans in applyOperator when percent is tapped, and cleared again after
     * every percent or operator input.
     */
    public String percentOperand = "";
    // Decimal separator of the current locale
    public String sImage = ",";
    public ImageView subBtn;
    /**
     * Every arithmetic result in this class comes from eval on this engine, with its output read
     * back through toString.
     */
    public ScriptEngine scriptEngine;
    public RlSplash splashView;
    public FrameLayout calculatorHolder;
    public ImageView removeItemImage;
    public ImageView congTruImage;
    public Button percentButton;
    public ImageView chiaImage;
    public ImageView congImage;
    public ImageView bang;
    public TextView result;
    public TextView formula;

    /**
     * Applies one digit s2 to both views and returns false only when the formula's last character
     * has token type -1. Which case applies depends on the last formula character and on the
     * current result text. UpdateBtnsNum runs on every path except the one taken right after
     * equals.
     */
    public final boolean appendInput(String s2) {
        boolean flagError = true;
        // After equals, a digit starts a new calculation instead of extending the shown value.
        if (justEvaluated) {
            formula.setText(s2);
            result.setText(s2);
            hasDecimal = false;
            openBracketCount = 0;
            return true;
        } else {
            int length = formula.getText().length();
            if (length > 0) {
                String s4 = "" + formula.getText().charAt(length - 1);
                int type = tokenType(s4);
                // Once the result shows 9 or more digits, only a digit typed right after an
                // operator is accepted, as the start of a new operand. Any other digit is dropped
                // but still reported as accepted.
                if (countDigits(result.getText().toString()) > 8) {
                    if (type == 1) {
                        result.setText(s2);
                        formula.setText(formula.getText() + s2);
                    }
                    return true;
                }
                // Replaces a lone leading zero of the current operand. Example: formula "5+0" with
                // result "0", then tap 7, gives formula "5+7" and result "7"; a "-0" result keeps
                // its minus.
                if (!formula.getText().toString().equals("0") && s4.equals("0") && (result.getText().toString().equals("0") || result.getText().toString().equals("-0"))) {
                    formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1).concat(s2));
                    if (result.getText().toString().contains("-")) {
                        result.setText("-".concat(s2));
                    } else {
                        result.setText(s2);
                    }
                    return true;
                } else if (result.getText().toString().equals("-0")) {
                    result.setText("-".concat(s2));
                    if (formula.getText().toString().equals("-0")) {
                        formula.setText("-".concat(s2));
                    } else {
                        formula.setText(formula.getText() + s2);
                    }
                    return true;
                } else if (length == 1 && type == 0 && s4.equals("0")) {
                    formula.setText(s2);
                    result.setText(s2);
                } else if (type == 2) {
                    formula.setText(formula.getText() + s2);
                    result.setText(s2);
                } else if (type != 3 && !s4.equals("%")) {
                    if (type == 1) {
                        result.setText(s2);
                        formula.setText(formula.getText() + s2);
                    } else if (type == 0 || type == 4) {
                        formula.setText(formula.getText() + s2);
                        result.setText(result.getText() + s2);
                    } else {
                        flagError = false;
                    }
                } else {
                    // After ")" or "%", an implicit "x" is inserted. Example: "(2+3)" then 4 gives
                    // "(2+3)x4".
                    formula.setText(formula.getText() + "x" + s2);
                    result.setText(s2);
                }
            } else {
                // With an empty formula, both views are started or extended, and a placeholder "0"
                // is replaced rather than kept.
                if (!result.getText().toString().equals("0")) {
                    result.setText(result.getText() + s2);
                } else {
                    result.setText(s2);
                }
                if (!formula.getText().toString().equals("0")) {
                    formula.setText(formula.getText() + s2);
                } else {
                    formula.setText(s2);
                }
            }
            UpdateBtnsNum();
            return flagError;
        }
    }

    /**
     * Handles +, -, x, ÷ and %, and returns false when the input was rejected or fully handled
     * here. When the formula ends in a digit, it first shows a preview value in the result. It
     * then either swaps a trailing operator, applies percent, or appends the operator.
     * justEvaluated is cleared and the operator highlight refreshed at the end.
     */
    public final boolean applyOperator(String s2) {
        // After equals, the new operator continues from the shown value instead of the old
        // expression.
        if (justEvaluated) {
            formula.setText(result.getText().toString());
        }
        String s3 = formula.getText().toString();
        int length = formula.getText().length();
        boolean flagError = true;
        // The preview only runs when the formula ends in a digit, and never for percent.
        if (tokenType(String.valueOf(s3.charAt(length - 1))) == 0 && !s2.equals("%")) {
            s3 = formula.getText().toString();
            formula.getText().toString();
            // For x and ÷, only the trailing term after the last + or - is evaluated, because it
            // is still incomplete. Example: "2+3x4" then ÷ shows 12, not 14.
            if (s2.equals("x") || s2.equals("÷")) {
                // Only the operand after the last + or - is evaluated
                int i = s3.length() - 1;
                while (i >= 0) {
                    String str = String.valueOf(s3.charAt(i));
                    String str2 = "";
                    if (s3.length() > 1 && i > 0) {
                        str2 = String.valueOf(s3.charAt(i - 1));
                    }
                    if (str.equals("+")) {
                        s3 = s3.substring(i + 1, s3.length());
                        break;
                    } else if (str.equals("-")) {
                        // A "-" that follows "+" or "-" is a sign and stays in the operand.
                        // Example: "2+-3x4" evaluates "-3x4", while "5-3x4" evaluates "3x4".
                        if (str2.equals("-") || str2.equals("+")) {
                            s3 = s3.substring(i, s3.length());
                        } else {
                            s3 = s3.substring(i + 1, s3.length());
                        }
                        break;
                    } else {
                        i--;
                    }
                }
                evaluate(s3);
            } else {
                // For + and -, the whole formula is evaluated with missing ")" added. Example:
                // "2x(3+4" then + shows 14.
                evaluate(closeParentheses(formula.getText().toString()));
            }
        }
        int length3 = formula.getText().length();
        if (length3 > 0) {
            String s4 = "" + formula.getText().charAt(length3 - 1);
            s3 = formula.getText().toString();
            // Tapping an operator right after another swaps the old one. Example: "5+" then x
            // gives "5x". A "-" placed by the sign toggle is swapped the same way.
            if (s4.equals("+") || s4.equals("-") || s4.equals("*") || s4.equals("x") || s4.equals("÷") || s4.equals("%")) {
                formula.setText(formula.getText().toString().substring(0, length3 - 1).concat(s2));
                UpdateBtnsNum();
                return true;
            }
            // Percent after a digit. Formulas that contain "(" are split so that only the part
            // after the last unmatched "(" is rewritten by applyPercent.
            if (s2.equals("%") && tokenType(s4) == 0) {
                if (s3.contains("(")) {
                    String s7 = "" + s3.charAt(s3.length() - 1);
                    if (s3.length() > 1) {
                        if (s7.equals(")")) {
                            percentOperand = ")";
                            int d = s3.length() - 1 - 1;
                            int i2 = 1;
                            while (d >= 0) {
                                if (i2 > 0) {
                                    s7 = "" + s3.charAt(d);
                                    if (s7.equals(")")) {
                                        i2++;
                                    } else if (s7.equals("(")) {
                                        i2--;
                                    }
                                    percentOperand = new StringBuilder(s7).append(percentOperand).toString();
                                } else {
                                    if (tokenType("" + s3.charAt(d)) == 1) {
                                        percentOperand = s3.charAt(d) + percentOperand;
                                        d = 0;
                                    } else {
                                        percentOperand = "";
                                    }
                                }
                                d--;
                            }
                        } else if (tokenType(s7.concat("")) == 0) {
                            percentOperand = s7;
                            for (int i2 = s3.length() - 1 - 1; i2 >= 0; i2--) {
                                s7 = "" + s3.charAt(i2);
                                if (tokenType(s7) == 0 || tokenType(s7) == 4) {
                                    percentOperand = new StringBuilder(s7).append(percentOperand).toString();
                                } else if (tokenType(s7) == 1) {
                                    percentOperand = new StringBuilder(s7).append(percentOperand).toString();
                                    break;
                                }
                                if (i2 == 0) {
                                    percentOperand = "";
                                }
                            }
                        }
                    }
                    // Walks left looking for "(". If the formula has no ")", it splits at the last
                    // "(" into str3 (up to and including it) and str4 (the rest). Otherwise str3
                    // is "" and str4 is the whole formula.
                    int i2 = s3.length() - 1;
                    String str3 = null;
                    String str4 = null;
                    while (true) {
                        if (i2 < 0) {
                            break;
                        }
                        s7 = String.valueOf(s3.charAt(i2));
                        if (s7.equals("(")) {
                            if (!s3.contains(")")) {
                                str3 = s3.substring(0, i2 + 1);
                                str4 = s3.substring(i2 + 1, s3.length());
                                break;
                            }
                            str3 = "";
                            str4 = s3;
                        }
                        i2--;
                    }
                    // Calls applyPercent from the right end of str4 until it reports a rewrite.
                    // str keeps the text of the latest call, and str3 is put back in front.
                    // Example: "2x(50+10" with percent gives "2x(50+5".
                    int i = str4.length() - 1;
                    String str = "";
                    while (i >= 0) {
                        s7 = String.valueOf(str4.charAt(i));
                        String str2 = "";
                        if (str4.length() > 1 && i > 0) {
                            str2 = String.valueOf(str4.charAt(i - 1));
                        }
                        if (!percentApplied) {
                            str = applyPercent(i, s7, str2, str4);
                        }
                        i--;
                    }
                    percentApplied = false;
                    formula.setText(str3 + str);
                } else {
                    formula.getText().toString();
                    formula.getText().toString();
                    // Without parentheses, applyPercent works on the whole formula and writes the
                    // formula view itself, so its return value is not needed here.
                    for (int i3 = s3.length() - 1; i3 >= 0; i3--) {
                        String s7 = String.valueOf(s3.charAt(i3));
                        String s9 = "";
                        if (s3.length() > 1 && i3 > 0) {
                            s9 = String.valueOf(s3.charAt(i3 - 1));
                        }
                        if (!percentApplied) {
                            applyPercent(i3, s7, s9, s3);
                        }
                    }
                    percentApplied = false;
                }
                // A formula with none of hasOperator's characters is divided by 100. The result is
                // rounded to as many significant digits as the formula has characters, and shown
                // only when under 10 digits. Example: "50" becomes 0.5 at precision 2.
                if (TextUtils.isDigitsOnly(s3) || !hasOperator(s3)) {
                    try {
                        String eval = s3.replaceAll(",", ".") + "/100";
                        String evaluate = scriptEngine.eval(eval).toString();
                        BigDecimal b2 = new BigDecimal(evaluate);
                        MathContext c2 = new MathContext(s3.length());
                        String plainString2 = b2.round(c2).toPlainString();
                        if (countDigits(plainString2) < 10) {
                            formula.setText(plainString2);
                            String s11 = plainString2.replace(".", sImage);
                            result.setText(s11);
                        }
                    } catch (ScriptException e3) {
                        e3.printStackTrace();
                    }
                }
                hasDecimal = false;
                justEvaluated = false;
                percentOperand = "";
            } else if (s2.equals("%") && tokenType(s4) == 3) {
                try {
                    String s6 = s3.replaceAll(",", ".") + "/100";
                    // Script conversion: x becomes *, any non-ASCII character (which covers ÷)
                    // becomes /, and "--" becomes +.
                    String evaluate = scriptEngine.eval(s6.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+")).toString();
                    historyList.add(new HistoryEntry(s6, evaluate));
                    HistoryStore.save(historyList);
                    BigDecimal b = new BigDecimal(evaluate);
                    MathContext c = new MathContext(s3.length());
                    String plainString = b.round(c).toPlainString();
                    int x = countDigits(plainString);
                    if (x < 10) {
                        formula.setText(plainString);
                        String s8 = plainString.replace(".", sImage);
                        result.setText(s8);
                    }
                } catch (ScriptException e3) {
                    e3.printStackTrace();
                }
                flagError = false;
            } else if (!s2.equals("%")) {
                negativeMode = false;
                formula.setText(formula.getText() + s2);
                hasDecimal = false;
                justEvaluated = false;
                percentOperand = "";
            } else {
                flagError = false;
            }
        } else {
            flagError = false;
        }
        justEvaluated = false;
        UpdateBtnsNum();
        return flagError;
    }

    /**
     * Rewrites a percent at position firstNumeric of str_third; str_first is the character there
     * and str_second the one before it. Returns the formula view's text after any rewrite. A +/-
     * percent scales against the value before it, a x/÷ percent divides the operand after it by
     * 100, and a plain number is divided by 100.
     */
    public final String applyPercent(int firstNumeric, String str_first, String str_second, String str_third) {
        String str;
        if (!negativeMode) {
            // X+Y% becomes X+(X*Y/100). Example: "200+10" at index 3 evaluates "200", then
            // "(200x10)/100" = 20, so the formula becomes "200+20" and the result "20". An
            // operator at index 0 is a leading sign and is skipped.
            if ((str_first.equals("+") || str_first.equals("-")) && (!justEvaluated && firstNumeric != 0)) {
                str = str_third.substring(0, firstNumeric);
                try {
                    String s14 = "(" + scriptEngine.eval(str.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replace("--", "+").replaceAll(",", ".")).toString() + "x";
                    String concatresult = s14 + str_third.substring(firstNumeric + 1, str_third.length()) + ")/100";
                    String key3 = scriptEngine.eval(concatresult.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replace("--", "+").replaceAll(",", ".")).toString();
                    String sCal_percent4 = key3.replace(".", sImage);
                    formula.setText(str + str_first + sCal_percent4);
                    result.setText(sCal_percent4);
                    negativeMode = false;
                    percentApplied = true;
                } catch (ScriptException e3) {
                    e3.printStackTrace();
                }
                return formula.getText().toString();
            }
        } else if (str_first.equals("+")) {
            try {
                str = str_third.substring(0, firstNumeric);
                String s5 = "(" + trimAfterLastOperator(str) + "x" + str_third.substring(firstNumeric + 1, str_third.length()) + ")/100";
                String key = scriptEngine.eval(s5.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                String sCal_percent = key.replace(".", sImage);
                formula.setText(str + str_first + sCal_percent);
                result.setText(sCal_percent);
                negativeMode = false;
            } catch (ScriptException e3) {
                e3.printStackTrace();
            }
            formula.getText().toString();
        } else if (str_first.equals("-") && str_second.equals("-") && !justEvaluated) {
            str = str_third.substring(0, firstNumeric - 1);
            try {
                String key2 = "(" + trimAfterLastOperator(str) + "x" + str_third.substring(firstNumeric, str_third.length()) + ")/100";
                String sCal_percent2 = scriptEngine.eval(key2.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                String sCal_percent3 = sCal_percent2.replace(".", sImage);
                formula.setText(str + str_first + sCal_percent3);
                result.setText(sCal_percent3);
                negativeMode = false;
            } catch (ScriptException e3) {
                e3.printStackTrace();
            }
            percentApplied = true;
            return formula.getText().toString();
        }
        // If str_third is a plain number, its percent replaces both views. It is rounded to
        // str_third.length() significant digits and shown only when under 10 digits. Example: "8"
        // becomes 0.08.
        if (TextUtils.isDigitsOnly(str_third) || !hasOperator(str_third)) {
            try {
                String key4 = str_third.replaceAll(",", ".") + "/100";
                String sCal_percent5 = scriptEngine.eval(key4).toString();
                BigDecimal b3 = new BigDecimal(sCal_percent5);
                MathContext c3 = new MathContext(str_third.length());
                String sCal_percent6 = b3.round(c3).toPlainString();
                if (countDigits(sCal_percent6) < 10) {
                    String s8 = sCal_percent6.replace(".", sImage);
                    formula.setText(s8);
                    result.setText(s8);
                }
            } catch (ScriptException e3) {
                e3.printStackTrace();
            }
        }
        hasDecimal = false;
        justEvaluated = false;
        // For x or ÷, only the operand after the sign is divided by 100. Example: "4x50" becomes
        // "4x0.5", with "." replaced by sImage.
        if (str_first.equals("x") || str_first.equals("÷")) {
            str = str_third.substring(0, firstNumeric);
            String s17 = str_third.substring(firstNumeric + 1, str_third.length()).concat("/100");
            try {
                String key5 = scriptEngine.eval(s17.replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replace("--", "+").replaceAll(",", ".")).toString();
                String sCal_percent7 = key5.replace(".", sImage);
                formula.setText(str + str_first + sCal_percent7);
                negativeMode = false;
                result.setText(sCal_percent7);
                percentApplied = true;
                return formula.getText().toString();
            } catch (ScriptException e3) {
                e3.printStackTrace();
            }
        }
        return formula.getText().toString();
    }

    /**
     * Evaluates expression and writes a formatted value to the result view; a history entry is
     * added only while justEvaluated is set. Long values are cut to about nine digits, large
     * exponents are kept in short e-notation, and trailing zeros are removed. On any failure the
     * result shows the raw engine text if there is one, else "Error".
     */
    public final void evaluate(String expression) {
        // After equals the list is reloaded from HistoryStore, so existsInHistory checks against
        // the saved entries.
        if (justEvaluated) {
            historyList.clear();
            historyList = HistoryStore.load();
        }
        int tokenType = tokenType(String.valueOf(formula.getText().toString().charAt(formula.getText().length() - 1)));
        String str4 = "0";
        // A trailing operator gets a "0" so the script stays valid. Example: "5+" evaluates "5+0".
        if (tokenType == 1) {
            expression = expression + "0";
        }
        String closeParentheses = closeParentheses(expression);
        Log.d("calculate 000 " + closeParentheses);
        // Latest formatted value and raw engine output, used as a fallback display on errors
        String str = "";
        String str2 = "";
        try {
            // Conversion example: "2x(3,5+1" is closed to "2x(3,5+1)" and becomes "2*(3.5+1)",
            // which evaluates to 4.5 times 2 = 9. "%" is turned into "/100" here as well.
            String eval = scriptEngine.eval(closeParentheses.replaceAll("%", "/100").replaceAll("x", "*").replaceAll("[^\\x00-\\x7F]", "/").replaceAll(",", ".").replace("--", "+")).toString();
            str = eval;
            str2 = eval;
            // BigDecimal rejects non-numeric engine output such as "Infinity" from "1/0". That
            // sends control to the catch block, which shows "Error".
            BigDecimal b = new BigDecimal(eval);
            String x = b.toPlainString();
            String str5 = "";
            int i = 0;
            // Splits raw output at an "e" or "E" into mantissa x and exponent text str5, such as
            // "E12"; the last character is never tested.
            while (true) {
                if (i >= eval.length() - 1) {
                    break;
                } else if (String.valueOf(eval.charAt(i)).toLowerCase().equals("e")) {
                    x = eval.substring(0, i);
                    str5 = eval.substring(i, eval.length());
                    break;
                } else {
                    i++;
                }
            }
            // Small exponents are written out in plain notation
            String number = eval;
            // Exponents of 8 or less, including every negative one, are written out in plain
            // digits. Example: "1.5E7" becomes "15000000".
            if (str5.length() > 0 && Integer.parseInt(str5.replace("E", "")) <= 8) {
                x = b.toPlainString();
                str5 = "";
                number = x;
            }
            str = number;
            // A long mantissa keeps its first 7 characters. Example: "1.2345678E12" becomes
            // "1.23456E12" and is shown as "1.23456e12". A 7-character mantissa with an exponent
            // of three or more characters is cut to 6 instead.
            if (x.length() > 7 && str5.length() != 0) {
                x = number.substring(0, 7);
            } else if (x.length() > 6 && str5.length() > 2) {
                x = number.substring(0, 6);
            } else if (countDigits(x) > 9) {
                if (b.toPlainString().contains(".")) {
                    String[] split = b.toPlainString().split("\\.");
                    // An integer part of 9 or more characters is cut just after the ninth digit,
                    // with no rounding.
                    if (split[0].length() >= 9) {
                        int length = number.length();
                        int i2 = 0;
                        int i3 = 0;
                        while (true) {
                            if (i2 >= length) {
                                x = "";
                                break;
                            } else if (Character.isDigit(number.charAt(i2))) {
                                int i4 = i3 + 1;
                                if (i4 == 9) {
                                    x = number.substring(0, i2 + 1);
                                    break;
                                }
                                i3 = i4;
                            }
                            i2++;
                        }
                    } else if (split[0].length() == 8) {
                        // Example: 12345678.98 has an 8-character integer part, so it becomes
                        // 12345679.0 at scale 1. Integer parts shorter than 5 characters leave x
                        // as the full plain string.
                        x = b.setScale(1, RoundingMode.HALF_UP).toString();
                    } else if (split[0].length() == 7) {
                        x = b.setScale(2, RoundingMode.HALF_UP).toString();
                    } else if (split[0].length() == 6) {
                        x = b.setScale(3, RoundingMode.HALF_UP).toString();
                    } else if (split[0].length() == 5) {
                        x = b.setScale(4, RoundingMode.HALF_UP).toString();
                    }
                    if (split[1].contains("000000000")) {
                        x = x.replace("000000000", "");
                    }
                } else {
                    // Whole numbers are truncated to their first 9 characters. Example: 1234567890
                    // is shown as 123456789.
                    x = number.substring(0, 9);
                }
            }
            // Drops trailing zeros and a bare dot, for example "2.500" to "2.5" and "3.0" to "3".
            // This only runs when the value has a ".", so zeros in whole numbers such as "100" are
            // kept.
            if (number.contains(".")) {
                x = x.replaceAll("\\.?0*$", "");
            }
            String concat = x.concat(str5);
            String lowerCase = concat.toLowerCase();
            String replace = lowerCase.replace(".", sImage);
            str = replace;
            Log.d("calculate 111 " + replace);
            result.setText(replace);
            // Both branches add the formatted text under the current formula, and only when no
            // entry with the same formula exists.
            if (str2.contains("E-")) {
                if (justEvaluated && !existsInHistory()) {
                    historyList.add(new HistoryEntry(formula.getText().toString(), replace));
                    HistoryStore.save(historyList);
                }
            } else if (justEvaluated && !existsInHistory()) {
                historyList.add(new HistoryEntry(formula.getText().toString(), replace));
                HistoryStore.save(historyList);
            }
        } catch (Exception e2) {
            ErrorLogger.log(e2, new StringBuilder("calculate "));
            result.setText("Error");
            if (str.equals("Infinity") || str.length() == 0) {
                result.setText("Error");
                return;
            }
            if (str.contains(".")) {
                str = str.replaceAll("\\.?0*$", "");
            }
            String concat = str.replace(".", sImage);
            if (concat.length() != 0) {
                str4 = concat;
            }
            Log.d("calculate 222 " + str4);
            result.setText(str4);
            if (str2.contains("E-")) {
                if (justEvaluated && !existsInHistory()) {
                    historyList.add(new HistoryEntry(formula.getText().toString(), str4));
                    HistoryStore.save(historyList);
                }
            } else if (justEvaluated && !existsInHistory()) {
                historyList.add(new HistoryEntry(formula.getText().toString(), str2));
                HistoryStore.save(historyList);
            }
        }
    }

    /**
     * Matches on the formula text only, so the same expression is stored once even if its result
     * text differed.
     */
    public final boolean existsInHistory() {
        for (HistoryEntry aHistoryList : historyList) {
            if (formula.getText().toString().equals(aHistoryList.formula)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports whether str contains *, +, -, ÷ or "(", scanning from the end. A "-" at index 0 is
     * taken as a sign, so "-5" gives false and "5-3" gives true. The characters x, % and ")" are
     * not checked.
     */
    public static boolean hasOperator(String str) {
        for (int i = str.length() - 1; i >= 0; i--) {
            String s = String.valueOf(str.charAt(i));
            if (i == 0 && s.equals("-") ? (s.contains("*") || s.contains("+") || s.contains("÷") || s.contains("(")) : (s.contains("*") || s.contains("+") || s.contains("-") || s.contains("÷") || s.contains("("))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one ")" for each "(" that has no match. Example: "2x(3+4" becomes "2x(3+4)". Extra
     * ")" are left in place.
     */
    public static String closeParentheses(String str) {
        int countOpen = 0;
        int countClose = 0;
        for (int i = 0; i < str.length(); i++) {
            if (("" + str.charAt(i)).equals("(")) {
                countOpen++;
            }
            if (("" + str.charAt(i)).equals(")")) {
                countClose++;
            }
        }
        if (countOpen > countClose) {
            for (int m = 0; m < countOpen - countClose; m++) {
                str = str.concat(")");
            }
        }
        return str;
    }

    /**
     * Returns the text after the last *, +, - or ÷, or str unchanged when there is none. Example:
     * "12+3x4" gives "3x4", because x is not in the set.
     */
    public static String trimAfterLastOperator(String str) {
        for (int i = str.length() - 1; i >= 0; i--) {
            String s = String.valueOf(str.charAt(i));
            if (s.equals("*") || s.equals("+") || s.equals("-") || s.equals("÷")) {
                str = str.substring(i + 1, str.length());
                break;
            }
        }
        return str;
    }

    /**
     * Counts only digit characters, so signs, separators and exponent letters do not count.
     * Example: "-1.25e3" has 4.
     */
    public static int countDigits(String str) {
        int countDigits = 0;
        for (int f = 0; f < str.length(); f++) {
            if (Character.isDigit(str.charAt(f))) {
                countDigits++;
            }
        }
        return countDigits;
    }

    // 0: digit, 1: operator, 2: "(", 3: ")", 4: decimal separator, -1: anything else
    public final int tokenType(String str) {
        int type;
        try {
            // Any digit character parses, so it is type 0. A lone "-" fails to parse and is then
            // matched as an operator. "*" falls through to -1.
            Integer.parseInt(str);
            type = 0;
        } catch (NumberFormatException e) {
            if (str.equals("+") || str.equals("-") || str.equals("x") || str.equals("÷") || str.equals("%")) {
                type = 1;
            } else if (str.equals("(")) {
                type =  2;
            } else if (str.equals(")")) {
                type =  3;
            } else if (str.equals(sImage)) {
                type =  4;
            } else {
                type =  -1;
            }
        }
        return type;
    }

    /**
     * Resets all four operator views, then highlights the one matching the formula's last
     * character. congImage is bound to btn_plus, subBtn to btn_minus, addBtn to btn_multiply and
     * chiaImage to btn_divide.
     */
    public final void UpdateBtnsNum() {
        congImage.setBackgroundResource(R.drawable.btn_ky_tu_bang);
        congImage.setColorFilter(null);
        subBtn.setBackgroundResource(R.drawable.btn_ky_tu_bang);
        subBtn.setColorFilter(null);
        this.addBtn.setBackgroundResource(R.drawable.btn_ky_tu_bang);
        this.addBtn.setColorFilter(null);
        chiaImage.setBackgroundResource(R.drawable.btn_ky_tu_bang);
        chiaImage.setColorFilter(null);

        int length = this.formula.getText().length();
        if (length != 0) {
            String str = String.valueOf(formula.getText().toString().charAt(length - 1));
            if (str.equals("+")) {
                congImage.setBackgroundResource(R.drawable.backgroud_button_on_on);
                congImage.setColorFilter(getResources().getColor(R.color.color_main));
            } else if (!str.equals("-") || negativeMode) {
                if (str.equals("x")) {
                    this.addBtn.setBackgroundResource(R.drawable.backgroud_button_on_on);
                    this.addBtn.setColorFilter(getResources().getColor(R.color.color_main));
                } else if (str.equals("÷")) {
                    chiaImage.setBackgroundResource(R.drawable.backgroud_button_on_on);
                    chiaImage.setColorFilter(getResources().getColor(R.color.color_main));
                } else {
                    congImage.setBackgroundResource(R.drawable.btn_ky_tu_bang);
                    congImage.setColorFilter(null);
                    subBtn.setBackgroundResource(R.drawable.btn_ky_tu_bang);
                    subBtn.setColorFilter(null);
                    this.addBtn.setBackgroundResource(R.drawable.btn_ky_tu_bang);
                    this.addBtn.setColorFilter(null);
                    chiaImage.setBackgroundResource(R.drawable.btn_ky_tu_bang);
                    chiaImage.setColorFilter(null);
                }
            } else {
                subBtn.setBackgroundResource(R.drawable.backgroud_button_on_on);
                subBtn.setColorFilter(getResources().getColor(R.color.color_main));
            }
        }
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        // The TextSizeHelper calls are only made on Android O and later, both here before any tap
        // is handled and in the clear actions.
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.O) {
            TextSizeHelper.resetAutoSize(this.result);
        }

        switch (view.getId()) {
            case R.id.btn_0:
                // Each digit key clears justEvaluated on success, so the following digits extend
                // the new number instead of replacing it again.
                if (appendInput("0")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_1:
                if (appendInput("1")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_2:
                if (appendInput("2")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_3:
                if (appendInput("3")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_4:
                if (appendInput("4")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_5:
                if (appendInput("5")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_6:
                if (appendInput("6")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_7:
                if (appendInput("7")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_8:
                if (appendInput("8")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_9:
                if (appendInput("9")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_plus:
                if (applyOperator("+")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_minus:
                if (applyOperator("-")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_multiply:
                if (applyOperator("x")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_divide:
                if (applyOperator("÷")) {
                    justEvaluated = false;
                }
                break;
            case R.id.btn_percent:
                // Percent is ignored on "0" or "-0". After a trailing operator it only shows a
                // toast.
                if (!formula.getText().toString().equals("0") && !formula.getText().toString().equals("-0")) {
                    if (tokenType("" + formula.getText().charAt(formula.getText().length() - 1)) == 1) {
                        Toast.makeText(getApplicationContext(), "invalid format used", Toast.LENGTH_SHORT).show();
                    } else if (applyOperator("%")) {
                        justEvaluated = false;
                    }
                }
                break;
            case R.id.btn_decimal:
                // The separator is accepted only while the result has fewer than 9 characters. An
                // empty result, or one right after an operator, starts "0" plus the separator.
                // After "(" or ")" the tap is ignored.
                if (result.getText().length() < 9) {
                    if (result.getText().length() == 0) {
                        result.setText("0" + sImage);
                        formula.setText("0" + sImage);
                        hasDecimal = true;
                    } else if (hasDecimal) {
                        return;
                    } else if (tokenType("" + formula.getText().charAt(formula.getText().length() - 1)) == 1) {
                        result.setText("0" + sImage);
                        formula.setText(formula.getText() + "0" + sImage);
                        hasDecimal = true;
                    } else if (tokenType("" + formula.getText().charAt(formula.getText().length() - 1)) != 0) {
                        return;
                    } else {
                        result.setText(result.getText() + sImage);
                        formula.setText(formula.getText() + sImage);
                        hasDecimal = true;
                    }
                    justEvaluated = false;
                }
                break;
            case R.id.btn_equals:
                // Setting justEvaluated before evaluate lets evaluate record the calculation in
                // history.
                if (formula.getText().toString() != null && !formula.getText().toString().equals("")) {
                    justEvaluated = true;
                    evaluate(formula.getText().toString());
                }
                break;
            case R.id.btn_clear:
                // With the label "C" and a fresh result, everything resets. Otherwise only the
                // current operand is cleared and the formula is kept up to and including its last
                // operator. Example: "12+34" becomes "12+". Any other label resets both views to
                // "0".
                if (btn_ac.getText().equals("C")) {
                    if (justEvaluated) {
                        btn_ac.setText("AC");
                        formula.setText("0");
                        result.setText("0");
                        if (version >= Build.VERSION_CODES.O) {
                            TextSizeHelper.applyAutoSize(this.result);
                        }
                        // Pixel units, matching the pixel value that getTextSize returned.
                        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize);
                        negativeMode = false;
                        openBracketCount = 0;
                        hasDecimal = false;
                        justEvaluated = false;
                        UpdateBtnsNum();
                        return;
                    }
                    result.getText().length();
                    String s11 = formula.getText().toString();
                    int i = s11.length() - 1;
                    for (; i >= 0; i--) {
                        String s12 = String.valueOf(s11.charAt(i));
                        // A "-" counts as a cut point only when not in negativeMode, so "5x-3"
                        // becomes "5x" rather than "5x-". With no operator found, the formula
                        // becomes "0".
                        if (s12.equals("x") || s12.equals("+") || (s12.equals("-") && !negativeMode) || s12.equals("÷")) {
                            String s3 = s11.substring(0, i + 1);
                            formula.setText(s3);
                            break;
                        }
                    }
                    if (i < 0) {
                        formula.setText("0");
                    }
                    negativeMode = false;
                    btn_ac.setText("AC");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        TextSizeHelper.applyAutoSize(this.result);
                    }
                    result.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize);
                    result.setText("0");
                    openBracketCount = 0;
                    hasDecimal = false;
                    justEvaluated = false;
                    UpdateBtnsNum();
                    return;
                }
                btn_ac.setText("AC");
                formula.setText("0");
                result.setText("0");
                if (version >= Build.VERSION_CODES.O) {
                    TextSizeHelper.applyAutoSize(this.result);
                }
                result.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize);
                openBracketCount = 0;
                negativeMode = false;
                hasDecimal = false;
                justEvaluated = false;
                UpdateBtnsNum();
                return;
            case R.id.addParenthesis: {
                int length4 = formula.getText().length();
                // A placeholder "0" or "-0" is replaced by "(" or "-(" instead of being extended.
                if (formula.getText().toString().equals("0")) {
                    formula.setText("(");
                    hasDecimal = false;
                    openBracketCount++;
                } else if (formula.getText().toString().equals("-0")) {
                    formula.setText("-(");
                    hasDecimal = false;
                    openBracketCount++;
                } else if (openBracketCount > 0 && length4 > 0) {
                    int tokenTypeBracketAddParentheses = tokenType("" + formula.getText().charAt(length4 - 1));
                    if (tokenTypeBracketAddParentheses == 0) {
                        formula.setText(formula.getText() + ")");
                        openBracketCount--;
                        hasDecimal = false;
                    } else if (tokenTypeBracketAddParentheses == 1) {
                        formula.setText(formula.getText() + "(");
                        openBracketCount++;
                        hasDecimal = false;
                    } else if (tokenTypeBracketAddParentheses == 2) {
                        formula.setText(formula.getText() + "(");
                        openBracketCount++;
                        hasDecimal = false;
                    } else if (tokenTypeBracketAddParentheses == 3) {
                        formula.setText(formula.getText() + ")");
                        openBracketCount--;
                        hasDecimal = false;
                    } else {
                        return;
                    }
                } else {
                    // With no open brackets, a new "(" follows an operator directly. Otherwise it
                    // gets an implicit "x". Example: "5" becomes "5x(".
                    if (openBracketCount != 0 || length4 <= 0) {
                        return;
                    }
                    if (tokenType("" + formula.getText().charAt(length4 - 1)) == 1) {
                        formula.setText(formula.getText() + "(");
                        hasDecimal = false;
                        openBracketCount++;
                    } else {
                        formula.setText(formula.getText() + "x(");
                        hasDecimal = false;
                        openBracketCount++;
                    }
                }
                justEvaluated = false;
                break;
            }
            case R.id.congtru: {
                formula.getText().length();
                // Undoes the current negation. Example: formula "5x-3" with result "-3" finds "-3"
                // with lastIndexOf, cuts it out and re-appends "3", giving "5x3". If the result
                // text is not found, the formula is kept as is before "3" is appended.
                if (negativeMode) {
                    int tokenTypes = tokenType("" + formula.getText().charAt(formula.getText().length() - 1));
                    if (tokenTypes == 0) {
                        String text = formula.getText().toString();
                        int pos = text.lastIndexOf(result.getText().toString());
                        formula.setText(pos >= 0 ? text.substring(0, pos) + text.substring(pos + result.getText().length()) : text);
                        result.setText(result.getText().toString().replace("-", ""));
                        formula.setText(formula.getText().toString() + result.getText().toString());
                        negativeMode = false;
                    } else if (tokenType("" + formula.getText().charAt(formula.getText().length() - 1)) == 2) {
                        formula.setText(formula.getText().toString() + "-");
                        result.setText("-" + result.getText().toString());
                        negativeMode = false;
                    } else {
                        formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                        result.setText(result.getText().toString().replace("-", ""));
                        negativeMode = false;
                    }
                } else {
                    String s4 = formula.getText().toString();
                    int i5 = s4.length() - 1;
                    String s10 = "";
                    // Finds the last x, +, ÷ or "-"; "(" is not a stop, so "(3" finds no operator.
                    while (i5 >= 0) {
                        s10 = String.valueOf(s4.charAt(i5));
                        if (s10.equals("x") || s10.equals("+") || s10.equals("÷") || s10.equals("-")) {
                            break;
                        }
                        i5--;
                    }
                    boolean handled = false;
                    if (i5 >= 0) {
                        // Negate the operand after the last operator
                        try {
                            // Example: "5x3" becomes "5x-3" with result "-3", and "5-3" becomes
                            // "5--3", which evaluate turns into "5+3". An empty operand gives
                            // "5x-" with result "-0".
                            String s6 = s4.substring(0, i5);
                            negativeMode = true;
                            int tokenType2 = tokenType("" + result.getText().charAt(0));
                            // If the result already starts with an operator character such as "-",
                            // its text is removed from the formula and added back without the
                            // minus.
                            if (tokenType2 == 1) {
                                formula.setText(formula.getText().toString().replace(result.getText().toString(), ""));
                                result.setText(result.getText().toString().replace("-", ""));
                                formula.setText(formula.getText().toString() + result.getText().toString());
                            } else {
                                formula.setText(s6 + s10 + "-" + s4.substring(i5 + 1, s4.length()));
                                if (s4.substring(i5 + 1, s4.length()).length() != 0) {
                                    result.setText("-" + s4.substring(i5 + 1, s4.length()));
                                } else {
                                    result.setText("-0");
                                }
                                UpdateBtnsNum();
                            }
                            handled = true;
                        } catch (Exception e2) {
                        }
                    } else {
                        try {
                            // Without any operator the whole formula is the operand. A lone "-"
                            // resets to "0", and a plain number, or a text that parses as a float
                            // once "," becomes ".", gets a leading "-".
                            if (formula.getText().toString().equals("-")) {
                                formula.setText("0");
                                result.setText("0");
                                negativeMode = false;
                                UpdateBtnsNum();
                                handled = true;
                            } else if (TextUtils.isDigitsOnly(formula.getText().toString()) || formula.getText().toString().equals("0")) {
                                formula.setText("-" + formula.getText().toString());
                                result.setText("-" + result.getText().toString());
                                negativeMode = true;
                                UpdateBtnsNum();
                                handled = true;
                            } else {
                                int tokenTypes2 = tokenType("" + formula.getText().charAt(formula.getText().length() - 1));
                                // After "(" the minus starts the next operand, for example "2x("
                                // becomes "2x(-".
                                if (tokenTypes2 == 2) {
                                    formula.setText(formula.getText().toString() + "-");
                                    result.setText("-" + result.getText().toString());
                                    negativeMode = true;
                                    UpdateBtnsNum();
                                    handled = true;
                                } else if (Float.parseFloat(formula.getText().toString().replace(",", ".")) < Float.MAX_VALUE) {
                                    formula.setText("-" + formula.getText().toString());
                                    result.setText("-" + result.getText().toString());
                                    negativeMode = true;
                                    UpdateBtnsNum();
                                    handled = true;
                                }
                            }
                        } catch (Exception e2) {
                        }
                        // Drops the first character of both views when negativeMode is set but no
                        // branch completed the toggle.
                        if (!handled && negativeMode) {
                            result.setText(result.getText().toString().substring(1, result.getText().length()));
                            formula.setText(formula.getText().toString().substring(1, formula.getText().length()));
                        }
                    }
                    if (!handled) {
                        UpdateBtnsNum();
                    }
                }
                justEvaluated = false;
                break;
            }
            case R.id.remove_item:
                // Deleting "(" also lowers openBracketCount, but never below zero. An emptied
                // formula shows "0".
                if (tokenType("" + formula.getText().charAt(formula.getText().length() - 1)) == 2) {
                    if (openBracketCount > 0) {
                        openBracketCount--;
                    }
                    formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                    if (formula.getText().toString().length() == 0) {
                        formula.setText("0");
                    }
                } else if (result.getText().toString().equals("0")) {
                    removeItemImage.setImageResource(R.drawable.ic_cal_delete_kytu);
                } else {
                    removeItemImage.setImageResource(R.drawable.dialpad_ic_backspace);
                    result.setText(result.getText().toString().substring(0, result.getText().length() - 1));
                    if (result.getText().toString().length() == 0) {
                        result.setText("0");
                    }
                    // While editing, the formula loses its last character together with the
                    // result. After equals, the formula is replaced by the shortened result, so
                    // editing continues from that value.
                    if (!justEvaluated) {
                        formula.setText(formula.getText().toString().substring(0, formula.getText().length() - 1));
                        if (formula.getText().toString().length() == 0) {
                            formula.setText("0");
                        }
                    } else {
                        if (formula.getText().toString().length() == 0) {
                            formula.setText("0");
                        } else {
                            formula.setText(result.getText());
                        }
                        justEvaluated = false;
                    }
                }
                break;
            case R.id.history:
                // Request code 1; onActivityResult does not check the request code.
                startActivityForResult(new Intent(this, HistoryActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splashView = findViewById(R.id.rlSplash);
        // HistoryStore.context is assigned and a HistoryStore is constructed before load runs. A
        // null load result is replaced by an empty list, so the list is non-null after startup.
        HistoryStore.context = getApplicationContext();
        new HistoryStore(getApplicationContext());
        historyList = HistoryStore.load();
        if (historyList == null) {
            historyList = new ArrayList();
        }
        btn_0 = findViewById(R.id.btn_0);
        btn_1 = findViewById(R.id.btn_1);
        btn_2 = findViewById(R.id.btn_2);
        btn_3 = findViewById(R.id.btn_3);
        btn_4 = findViewById(R.id.btn_4);
        btn_5 = findViewById(R.id.btn_5);
        btn_6 = findViewById(R.id.btn_6);
        btn_7 = findViewById(R.id.btn_7);
        btn_8 = findViewById(R.id.btn_8);
        btn_9 = findViewById(R.id.btn_9);
        addParenthesisBtn = findViewById(R.id.addParenthesis);
        btn_ac = findViewById(R.id.btn_clear);
        congTruImage = findViewById(R.id.congtru);
        percentButton = findViewById(R.id.btn_percent);
        chiaImage = findViewById(R.id.btn_divide);
        this.addBtn = findViewById(R.id.btn_multiply);
        subBtn = findViewById(R.id.btn_minus);
        congImage = findViewById(R.id.btn_plus);
        bang = findViewById(R.id.btn_equals);
        btn_dot = findViewById(R.id.btn_decimal);
        result = findViewById(R.id.result);
        formula = findViewById(R.id.formula);
        hisView = findViewById(R.id.history);
        calculatorHolder = findViewById(R.id.calculator_holder);
        removeItemImage = findViewById(R.id.remove_item);
        // Every keypad view routes clicks to onClick. The parenthesis, equals, history and delete
        // views get no touch listener, which has no effect because onTouch consumes nothing.
        btn_0.setOnClickListener(this);
        btn_1.setOnClickListener(this);
        btn_2.setOnClickListener(this);
        btn_3.setOnClickListener(this);
        btn_4.setOnClickListener(this);
        btn_5.setOnClickListener(this);
        btn_6.setOnClickListener(this);
        btn_7.setOnClickListener(this);
        btn_8.setOnClickListener(this);
        btn_9.setOnClickListener(this);
        addParenthesisBtn.setOnClickListener(this);
        btn_ac.setOnClickListener(this);
        congTruImage.setOnClickListener(this);
        percentButton.setOnClickListener(this);
        chiaImage.setOnClickListener(this);
        this.addBtn.setOnClickListener(this);
        subBtn.setOnClickListener(this);
        congImage.setOnClickListener(this);
        bang.setOnClickListener(this);
        btn_dot.setOnClickListener(this);
        hisView.setOnClickListener(this);
        removeItemImage.setOnClickListener(this);
        btn_0.setOnTouchListener(this);
        btn_1.setOnTouchListener(this);
        btn_2.setOnTouchListener(this);
        btn_3.setOnTouchListener(this);
        btn_4.setOnTouchListener(this);
        btn_5.setOnTouchListener(this);
        btn_6.setOnTouchListener(this);
        btn_7.setOnTouchListener(this);
        btn_8.setOnTouchListener(this);
        btn_9.setOnTouchListener(this);
        btn_ac.setOnTouchListener(this);
        congTruImage.setOnTouchListener(this);
        percentButton.setOnTouchListener(this);
        chiaImage.setOnTouchListener(this);
        this.addBtn.setOnTouchListener(this);
        subBtn.setOnTouchListener(this);
        congImage.setOnTouchListener(this);
        btn_dot.setOnTouchListener(this);
        // getEngineByName returns null when no engine with this name is registered. Every
        // evaluation in this class uses this field.
        scriptEngine = new ScriptEngineManager().getEngineByName("rhino");
        LinearLayout viewGroup = findViewById(R.id.ll_main);
        // Sizes the keypad to the full screen width and 5/4 of that height. Example: a width of
        // 1080 px gives (1080/4)*5 = 1350 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = (layoutParams.width / 4) * 5;
        viewGroup.setLayoutParams(layoutParams);
        result.addTextChangedListener(new ConfigurableTextWatcher());
        result.setMaxLines(1);
        // This is the size the clear actions restore.
        defaultFontSize = result.getTextSize();
        formula.setMovementMethod(new ScrollingMovementMethod());
        formula.addTextChangedListener(new ConfigurableTextWatcher(this, (byte) 2));
        // Formats 2222222 with the default locale. If the text contains a comma, for example
        // "2,222,222", commas group digits and sImage becomes "."; otherwise the "," default
        // stays. The dot key then shows sImage.
        NumberFormat format = NumberFormat.getNumberInstance();
        String formatted = format.format(2222222L);
        if (formatted.contains(",")) {
            sImage = ".";
        }
        this.btn_dot.setText(sImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextSizeHelper.applyAutoSize(this.result);
        }
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultFontSize);
        // Premium users skip the splash. Everyone else sees the splash while an open-app ad is
        // requested.
        if (BaseSettings.getInstance().isPremium()) {
            splashView.setVisibility(View.GONE);
        } else {
            splashView.setVisibility(View.VISIBLE);
            showOpenAppAds(new OpenAdListener(this, (byte) 1));
        }
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to the running instance shows the splash again and requests
        // another open-app ad.
        splashView.setVisibility(View.VISIBLE);
        showOpenAppAds(new OpenAdListener(this, (byte) 1));
    }

    /** A calculation tapped in HistoryActivity comes back as if just computed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the extras "formula" and "result". Setting justEvaluated means the next digit
        // starts fresh, and the next operator continues from the restored result.
        if (resultCode == RESULT_OK && data != null) {
            formula.setText(data.getStringExtra("formula"));
            result.setText(data.getStringExtra("result"));
            justEvaluated = true;
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the views' click handling still runs.
     */
    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Reapplies the fixed black bars and background and the white text on every resume.
            // The formula view is made invisible, keeping its space, when the stored POINT_CHECK
            // preference is true. Any exception in this block is swallowed.
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
            getWindow().setNavigationBarColor(Color.parseColor("#000000"));
            formula.setTextColor(Color.parseColor("#ffffff"));
            result.setTextColor(Color.parseColor("#ffffff"));
            calculatorHolder.setBackgroundColor(Color.parseColor("#000000"));
            formula.setVisibility(
                    HistoryStore.preferences().getBoolean("POINT_CHECK", false) ? View.INVISIBLE : View.VISIBLE
            );
        } catch (Exception e) {
        }
    }
}
