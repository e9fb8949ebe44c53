/*
 * Shows ten locally built community news beans. When the type argument is 3 they are laid out as a
 * two-column staggered grid, and otherwise as a single-column list. instance stores the type in
 * the arguments, and the type getter reads it back with 1 as the default. initView picks the
 * layout manager, binds CommunityNewsAdapter to newsList, and then fills that list through
 * loadData.
 */
package com.lorvetra.zarkeur.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvetra.zarkeur.adapter.CommunityNewsAdapter
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.databinding.FragmentRecyclerviewBinding
import com.lorvetra.zarkeur.model.CommunityNewsBean

class RecyclerViewFragment : BaseFragment<FragmentRecyclerviewBinding>() {

    companion object {
        /**
         * The layout type is kept in the arguments, so a recreated fragment keeps it.
         */
        fun instance(layoutType: Int): RecyclerViewFragment {
            return RecyclerViewFragment().apply {
                arguments = Bundle().apply { putInt("type", layoutType) }
            }
        }
    }

    /**
     * Falls back to 1 both when arguments are null and when the key is missing.
     */
    private val type get() = arguments?.getInt("type", 1) ?: 1

    private val newsList = mutableListOf<CommunityNewsBean>()
    private val linearList = mutableListOf<CommunityNewsBean>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentRecyclerviewBinding {
        return FragmentRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding.rv.layoutManager = if(type == 3) {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else {
            LinearLayoutManager(context)
        }

        // The adapter is bound to newsList while it is still empty. The notifyDataSetChanged at
        // the end of loadData then shows the added beans.
        binding.rv.adapter = CommunityNewsAdapter(newsList)

        loadData()
    }

    private fun loadData(){
        // Clearing first means a second call replaces the ten beans instead of adding ten more.
        newsList.clear()
        for(position in 0 until 10){
            newsList.add(CommunityNewsBean().apply {
                imageUrl = "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
                title = "没错我酸了，今天…"
                author = "Zarkeur"
                // Even positions become articles with long text, and odd positions become products
                // with a price string. For example, position 3 gets "¥30,000" and contentType
                // product, and also the tag 商家,商品 unless type is 3.
                content = if(position % 2 == 0) {
                    "成都东郊记忆的影立方773IMAX影城，经常有IMAX厅会买第一排边缘座位，但是没有人去看。"
                }else {
                    "¥30,000"
                }
                // The qualifier is needed because a bare type inside apply resolves to the bean's
                // own property, not the fragment's.
                tag = if (this@RecyclerViewFragment.type == 3) {
                    "平台"
                } else {
                    if(position % 2 == 0){
                        "艺术家,文章"
                    }else {
                        "商家,商品"
                    }
                }
                contentType = if(position % 2 == 0){
                    "article"
                } else {
                    "product"
                }
                time = "2022-12-14 17:38"
                url = "https://mp.weixin.qq.com/s/bluJrntbMoWTCLmipeEQTQ"
                // This assignment must stay before hasCollect. The bare type on the next line is
                // the bean's field, so it equals the fragment's type only once it is set here.
                // With type 3 hasCollect becomes false, and with any other type it becomes true.
                this.type = this@RecyclerViewFragment.type
                hasCollect = type != 3
            })
        }

        // The safe call does nothing if no adapter is set. initView sets one just before calling
        // loadData.
        binding.rv.adapter?.notifyDataSetChanged()

    }

}
