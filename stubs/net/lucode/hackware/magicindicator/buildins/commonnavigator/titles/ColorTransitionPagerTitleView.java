// Stands in for MagicIndicator's ColorTransitionPagerTitleView, not served: a title whose colour blends between normal and selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A centred single-line title that sets the selected or normal colour outright on selection and
 * blends between them by percent while a page enters or leaves.
 */
public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int normalColor) { this.normalColor = normalColor; }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int selectedColor) { this.selectedColor = selectedColor; }

    @Override
    public void onSelected(int index) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, float percent) {
        setTextColor((Integer) EVALUATOR.evaluate(percent, normalColor, selectedColor));
    }

    @Override
    public void onLeave(int index, float percent) {
        setTextColor((Integer) EVALUATOR.evaluate(percent, selectedColor, normalColor));
    }
}
