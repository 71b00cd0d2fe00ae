/*
 * Builds the home page tab bar: one scaling title per string resource, and a short line indicator
 * under the selected tab. The count, the titles and the click targets all come from titleResIds,
 * so their order must match the pager's pages.
 */
package homepage

import android.content.Context
import android.graphics.Color
import app.avatar.listener.TabClickListener
import com.jc.avatar.ui.fragment.HomePageFragment
import com.jc.avatar.ui.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * 首页标题栏适配器（头像、壁纸）
 */
class HomePageTitleAdapter(
    private val titleResIds: List<Int>,
    private val fragment: HomePageFragment
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titleResIds.size
    }

    /**
     * MODE_EXACTLY draws the line at lineWidth, a fixed 15dp rather than the title's width. It is
     * 3dp high with 5dp rounded ends, and each value is converted to pixels for this screen.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
            roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
            setColors(Color.parseColor("#333333"))
        }
    }

    /**
     * index runs from 0 to below getCount. Each title shows the string resource at that position.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            setText(titleResIds[index])
            // In sp. ScaleTransitionPagerTitleView then scales the title between 0.75 and 1.
            textSize = 18f
            // The title blends between this grey and the near-black selected colour while pages
            // are swiped.
            normalColor = Color.parseColor("#B3B3B3")
            selectedColor = Color.parseColor("#1A1A1A")
            // kind 1：点击标题切换首页的 ViewPager
            setOnClickListener(TabClickListener(fragment, index, 1))
        }
    }
}
