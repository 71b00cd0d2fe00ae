/*
 * Passes an icon click from the category detail view on to the adapter's category listener as the
 * selected path.
 */
package app.icon.bridge

import com.jc.avatar.ui.adapter.icon.IconLibraryCategoryAdapter
import com.jc.avatar.ui.view.IconLibraryCategoryDetailView

class IconCategoryClickRelay(val adapter:IconLibraryCategoryAdapter):IconLibraryCategoryDetailView.IconClickListener {
override fun onIconClick(iconPath:String){
// If the adapter has no listener set, the click is dropped.
adapter.categoryListener?.onCategorySelected(iconPath)
}
}
