/*
 * Takes a search keyword from the input field, keeps past keywords in MMKV as a JSON array string,
 * and shows them beside a fixed hot-keyword list in two flow layouts. initView loads both lists
 * through loadData before deciding whether the history section is visible. A non-blank keyword
 * confirmed with the done key is posted on LiveEventBus, the screen finishes, and the keyword is
 * appended to the stored array, so it appears in the history only on a later launch.
 */
package com.lorvetra.zarkeur.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.databinding.ActivitySearchBinding
import com.lorvetra.zarkeur.utils.toast
import com.lorvetra.zarkeur.widget.flowlayout.SearchHistoryAdapter
import org.json.JSONArray
import android.view.LayoutInflater

class SearchActivity : BaseActivity<ActivitySearchBinding>() {


    /**
     * Search history in stored order, filled once by loadData and emptied by the delete button;
     * the history adapter receives it through setNewData.
     */
    var items = mutableListOf<String>()
    var hots = mutableListOf<String>()

    override fun getViewBinding() = ActivitySearchBinding.inflate(LayoutInflater.from(this))


    override fun adaptStatusBar() {
        // Pushes the title down by the status bar height so it sits below the bar.
        val params = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarHeight
    }

    override fun initView(savedInstanceState: Bundle?) {

        val adapter = SearchHistoryAdapter()
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            //判断i的值为完成键的值时，调用
            if (i == EditorInfo.IME_ACTION_DONE) {

                val searchKey = binding.etSearch.text.toString()
                // isBlank already covers the empty case; input of only spaces also gets the prompt
                // toast and is neither searched nor saved.
                if (TextUtils.isEmpty(searchKey) || searchKey.isBlank()) {
                    toast {
                        context = this@SearchActivity
                        text = "请输入搜索关键词"
                    }
                } else {
                    startSearchByKey(searchKey)
                    saveHistory(searchKey)
                }
                // Returning true marks the done action as handled; every other IME action returns
                // false.
                true
            } else
                false
        }

        // Must run before the visibility check below, which reads items.
        loadData()
        //判断显示相应布局
        if (items.isEmpty()) { //没有搜索历史
            binding.tvHistory.isVisible = false
            binding.ivDelete.isVisible = false
            binding.flHistory.isVisible = false
        } else { //有搜索历史
            binding.tvHistory.isVisible = true
            binding.ivDelete.isVisible = true
            binding.flHistory.isVisible = true
            // Clearing empties the list on screen and the MMKV entry, so the history stays gone
            // on the next launch.
            binding.ivDelete.setOnClickListener {
                items.clear()
                MMKV.defaultMMKV().encode("searchhistory_key", "[]")
                adapter.notifyDataChanged()
                binding.tvHistory.isVisible = false
                binding.ivDelete.isVisible = false
                binding.flHistory.isVisible = false
            }
            adapter.setNewData(items)
            binding.flHistory.adapter = adapter
        }

        val hotAdapter = SearchHistoryAdapter().apply {
            setNewData(hots)
        }
        binding.flHot.adapter = hotAdapter
    }


    //将搜索关键字传递给Search界面
    private fun startSearchByKey(searchKey: String) {
        // The source tag is posted before the keyword; finish() does not end this call, so
        // saveHistory still runs afterwards.
        LiveEventBus.get("filterPageFrom", String::class.java).post("search")
        LiveEventBus.get("goToSearch", String::class.java).post(searchKey)
        finish()
    }

    private fun saveHistory(history: String) {
        // Appends without removing duplicates: stored [a] plus input b gives [a, b], and with
        // nothing stored the default empty array yields a one-element array.
        val s = MMKV.defaultMMKV().decodeString("searchhistory_key", "[]")
        val jsonArray = JSONArray(s)
        jsonArray.put(history)
        MMKV.defaultMMKV().encode("searchhistory_key", jsonArray.toString())
    }

    //加载搜索历史数据的方法
    private fun loadData() {
        //获取到已保存的json数据
        val s = MMKV.defaultMMKV().decodeString("searchhistory_key", "[]")
        val jsonArray = JSONArray(s)
        //判断长度是否为0
        if (jsonArray.length() > 0) {
            //遍历JSONArray放入集合中
            for (index in 0 until jsonArray.length()) {
                val key = jsonArray.getString(index)
                items.add(key)
            }
        }

        hots.add("木雕")
        hots.add("木雕")
        hots.add("竹雕")
        hots.add("竹雕")
        hots.add("油画")
        hots.add("油画画家")
        hots.add("油画画家")
        hots.add("竹雕")
        hots.add("竹雕")
    }
}
