/*
 * Shows the profile screen: the user's avatar and nickname, or a default image and text when no
 * user is stored, above a menu list that MineViewModel loads. The header is refreshed on every
 * resume, so user changes made on other screens appear on return.
 */
package com.jc.avatar.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ViewCallbackDispatcher
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.jc.avatar.R
import com.jc.avatar.databinding.FragmentMineBinding
import com.jc.avatar.ui.adapter.MineMenuAdapter
import com.jc.avatar.viewmodel.MineViewModel
import kotlinx.coroutines.launch
import app.avatar.listener.ActionClickListener
import app.avatar.listener.MultiStateObserver
import app.user.UserInfoStore
import app.avatar.coroutines.queryMineMenuTask

class MineFragment : Fragment() {

    private lateinit var binding: FragmentMineBinding
    private val viewModel: MineViewModel by viewModels()
    val menuAdapter by lazy {
        MineMenuAdapter()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineBinding.bind(inflater.inflate(R.layout.fragment_mine, container, false))
        // The avatar and the name share one debounced listener, so a quick burst of taps on either
        // triggers a single action.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.roundedImageView,binding.textView), ActionClickListener(this,14))
        // Vertical scrolling is turned off, so the menu list never scrolls by itself.
        binding.recyclerView.layoutManager=object : LinearLayoutManager(requireContext()){
            override fun canScrollVertically(): Boolean =false
        }
        binding.recyclerView.adapter=menuAdapter
        menuAdapter.setOnItemClickListener(ViewCallbackDispatcher(this,10))
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, MultiStateObserver(this,5))
        // The menu query runs in the ViewModel scope, and its results arrive through
        // categoriesLiveData, which is observed above.
        viewModel.viewModelScope.launch { queryMineMenuTask(viewModel) }
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

    /**
     * The two checks are exclusive. With no stored user, the default avatar and string_140 are
     * shown; otherwise the head image URL loads with the default avatar as placeholder, and the
     * nickname is set.
     */
    fun refreshUserInfo(){
        val userInfo = UserInfoStore.getUserInfo()
        if (userInfo==null){
            Glide.with(binding.roundedImageView).load(R.drawable.icon_head_def).into(binding.roundedImageView)
            binding.textView.setText(R.string.string_140)
        }
        if (userInfo!=null){
            Glide.with(binding.roundedImageView).load(userInfo.headImgUrl).placeholder(R.drawable.icon_head_def).into(binding.roundedImageView)
            binding.textView.setText(userInfo.nickname)
        }
    }
}
