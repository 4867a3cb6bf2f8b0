/*
 * Restyles a TextView's current text in place. Each static method copies the text into a
 * SpannableString, lays color, strikethrough, size or bold spans over a fixed or computed
 * character range, and sets the result back. The methods share no state. Each one starts from the
 * plain string, so calling one after another replaces the earlier spans instead of adding to them.
 */
package com.mitara.xiaoche.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.mitara.xiaoche.R;

public class TextColorChangeUtil {

    /**
     * Colors and strikes through the text before the first space. For "120 90" the span runs from
     * index 0 to 3, covering "120" and leaving " 90" plain. The text must contain a space, because
     * indexOf returns -1 otherwise and that is not a valid span end.
     */
    public static void textviewadapter(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.textcolor)), 0, textView.getText().toString().indexOf(" "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), 0, textView.getText().toString().indexOf(" "), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * Strikes through the whole text; an empty text gives a zero-length span.
     */
    public static void textDeleteView(TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new StrikethroughSpan(), 0, textView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Colors only the first character red, so the text must be at least one character long.
     */
    public static void firstTxtChange(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * This method and the next two grey out the first 3, 5 and 4 characters; each needs a text at
     * least that long.
     */
    public static void threeTxtChange(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_999)), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void fifthTxtChange(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_999)), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void fourTxtChange(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray_999)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Highlights from index 3 up to two characters before the end in the main color, at 14 and
     * bold. For "总价：12.5万元" (9 characters) the range is 3 to 7, which is "12.5". The text needs at
     * least 5 characters so the end does not fall before the start.
     */
    public static void orderTxtChange(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maincolor)), 3, textView.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The true flag makes 14 a dip value, so the size scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan( 14,true), 3, textView.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, textView.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        textView.setText(spannableString);
    }

    /**
     * Same as orderTxtChange, but the range starts at index 4 to skip a four-character prefix.
     */
    public static void orderTxtChange2(Context mContext, TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.maincolor)), 4, textView.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan( 14,true), 4, textView.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, textView.length()-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        textView.setText(spannableString);
    }

    /**
     * Bolds the whole text; textView.length() equals the length of the string just copied.
     */
    public static void  boldText(TextView textView){
        SpannableString spannableString=new SpannableString(textView.getText().toString());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, textView.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        textView.setText(spannableString);
    }
}
