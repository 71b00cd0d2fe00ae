/*
 * Builds the tab strip for MagicIndicator's CommonNavigator. It has one title per string resource
 * id, a fixed-width underline indicator, and click handling that moves the screen's pager to the
 * tapped tab.
 */
package app.avatar.listener

import android.content.Context
import android.graphics.Color
import com.jc.avatar.ui.activity.MineCollectActivity
import com.jc.avatar.ui.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 我的收藏页标题栏适配器
 */
class MineCollectTitleAdapter(
    private val titleResIds: List<Int>,
    private val activity: MineCollectActivity
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titleResIds.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth, 15 dp here, instead of matching the
            // title's width.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
            setColors(Color.parseColor("#333333"))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            setText(titleResIds[index])
            textSize = 18f
            normalColor = Color.parseColor("#1A1A1A")
            // Normal and selected share one color, so color does not mark the selected tab.
            selectedColor = Color.parseColor("#1A1A1A")
            // Kind 0 makes TabClickListener treat activity as MineCollectActivity and set its
            // pager to index.
            setOnClickListener(TabClickListener(activity, index, 0))
        }
    }
}
