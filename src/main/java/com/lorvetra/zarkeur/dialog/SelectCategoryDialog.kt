/*
 * Shows a bottom dialog where the user picks a category in three levels, loading the whole
 * category tree from the server and filtering it locally for each level. Callers build it with
 * of(), may chain selectCode() and setOnPickerSureListener(), and then call showDialog(). Each
 * showDialog() rebuilds the three tabs and reloads the data. Switching tabs refills the single
 * shared list mRvData from mYwpAddressBean, and tapping a row stores the choice and moves to the
 * next tab. sure() joins the chosen codes with spaces and passes them to the listener. A code
 * string given earlier is split per level, and matching rows are clicked automatically as they are
 * bound, so a past choice is replayed level by level.
 */
package com.lorvetra.zarkeur.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.databinding.AddressPickerLayoutBinding
import com.lorvetra.zarkeur.model.AddressBean
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.CategoryParser
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.toast
import kotlinx.coroutines.launch

/***
 *   选择三级类目的底部弹框
 */
class SelectCategoryDialog private constructor(private val mContext: Context) :
    Dialog(mContext, R.style.bottom_dialog) {
    /**
     * Created lazily on first use; because setContentView runs only once, every show reuses this
     * same view tree.
     */
    private val binding by lazy { AddressPickerLayoutBinding.inflate(LayoutInflater.from(context)) }
    private val mTabLayout by lazy { binding.tlTabLayout }
    private val mRvList by lazy { binding.rvList }
    private val mTvSure by lazy { binding.tvSure }

    /**
     * The only list the adapter reads; the tab listener and both initData methods clear it and
     * refill it in place, so it always holds the rows of the level now shown.
     */
    private var mRvData: MutableList<AddressBean.AddressItem> = mutableListOf()
    /**
     * Holds all three levels at once; it is null until the request returns and is cleared again
     * when the window detaches.
     */
    private var mYwpAddressBean: AddressBean? = null
    private var mAdapter: AddressAdapter? = null
    /**
     * Choosing an item at one level clears the level below it (see the adapter's click handler),
     * so a lower choice always belongs to the current upper one.
     */
    private var mSelectProvince: AddressBean.AddressItem? = null
    private var mSelectCity: AddressBean.AddressItem? = null
    private var mSelectDistrict: AddressBean.AddressItem? = null

    /**
     * 是否设置过内容view（已调用过show()）
     */
    private var hasSetContent = false

    /**
     * 各级列表上一次选中的位置
     */
    private var mSelectProvincePosition = 0
    private var mSelectCityPosition = 0
    private var mSelectDistrictPosition = 0
    private var mOnPickerSureListener: OnPickerSureListener? = null
    /**
     * Space-separated codes, one per level; sure() overwrites it, so reopening the same instance
     * replays the last confirmed choice.
     */
    private var mSelectCode: String? = ""
    private var selectCodeList: MutableList<String>? = null   //  选中的类目编码
    /**
     * Set each time tab 2 is filled; it lets sure() accept a two-level choice when the
     * second-level item has no children.
     */
    private var districtListEmpty = false

    /**
     * tab切换监听
     */
    private val tabSelectedListener = @SuppressLint("SetTextI18n")
    /**
     * Each branch filters by matching an item's p against the i of the item chosen one level up,
     * then redraws and scrolls to the position remembered for that level.
     */
    object : TabLayout.OnTabSelectedListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onTabSelected(tab: TabLayout.Tab?) {
            mRvData.clear()
            when (tab?.position) {
                //选中省
                0 -> {
                    // Before a reopened dialog's reload returns there is no data yet.
                    mYwpAddressBean?.province?.let { mRvData.addAll(it) }
                    mAdapter!!.notifyDataSetChanged()
                    //默认选中上一次选中的省
                    mRvList.smoothScrollToPosition(mSelectProvincePosition)
                }
                //选中市
                1 -> {
                    if (mSelectProvince != null) {
                        mYwpAddressBean?.city?.forEach {
                            if (it.p == mSelectProvince!!.i) {
                                mRvData.add(it)
                            }
                        }
                    } else {
                        toast { setContext(mContext);setText("请您先选择大类目") }
                    }
                    mAdapter!!.notifyDataSetChanged()
                    //默认选中上一次选中的城市
                    mRvList.smoothScrollToPosition(mSelectCityPosition)
                }
                //选中地区/县
                2 -> {
                    if ((mSelectProvince != null) && (mSelectCity != null)) {
                        // 遍历集合，将与当前城市对应的地区，添加到集合中
                        mYwpAddressBean?.district?.forEach {
                            if (it.p == mSelectCity!!.i) {
                                mRvData.add(it)
                            }
                        }
                    } else {
                        toast { setContext(mContext);setText("请您先选择大类目和子类目") }
                    }
                    mAdapter!!.notifyDataSetChanged()
                    //默认选中上一次选中的县或区
                    mRvList.smoothScrollToPosition(mSelectDistrictPosition)
                    //三级类目列表为空,确定按钮可点击
                    districtListEmpty = mRvData.isEmpty()
                    // Black marks the confirm button as usable; sure() still checks the selections
                    // itself, because the colour does not block clicks.
                    if (districtListEmpty) mTvSure.setTextColor(defaultSureCanClickColor)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        private const val defaultProvince = "大类目"
        private const val defaultCity = "子类目"
        private const val defaultDistrict = "三级类目"
        private const val defaultSureCanClickColor = Color.BLACK
        private val defaultSelectedColor = Color.parseColor("#50AA00")
        private val defaultUnSelectedColor = Color.parseColor("#262626")
        private val defaultSureUnClickColor = Color.parseColor("#B5B5B5")
        /**
         * The constructor is private, so this is the only way to create the dialog.
         */
        fun of(context: Context): SelectCategoryDialog{
            return SelectCategoryDialog(context)
        }
    }


    private fun init() {
        mTvSure.setTextColor(defaultSureUnClickColor)
        mTvSure.setOnClickListener { sure() }
        binding.ivClose.setOnClickListener { this.dismiss() }

        binding.tvTitle.text = "选择类目"
        //  注入选中的类目编码
        if (mSelectCode!=null && !mSelectCode.isNullOrBlank()){
            // For example "3 12" becomes ["3", "12", "-1"]; the padding makes index 2 exist for
            // the adapter's lookup and matches no row unless a row's i is "-1".
            selectCodeList = mSelectCode!!.split(" ").toMutableList()
            if (selectCodeList!!.size==2) selectCodeList!!.add("-1")
        }
        // A reopened dialog starts again from the first of three fresh tabs.
        mTabLayout.removeOnTabSelectedListener(tabSelectedListener)
        // The listener is removed before the tabs are cleared and rebuilt, so these changes do not
        // trigger a refill.
        mTabLayout.removeAllTabs()
        mTabLayout.newTab().setText("大类目").apply { hideToolTipText(this) }.let { mTabLayout.addTab(it) }
        mTabLayout.newTab().setText("子类目").apply { hideToolTipText(this) }.let { mTabLayout.addTab(it) }
        mTabLayout.newTab().setText("三级类目").apply { hideToolTipText(this) }.let { mTabLayout.addTab(it) }

        // It is attached only after the tabs exist: adding the first tab selects it, and on the
        // first show the listener's mAdapter!! would still be null.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener)
        mRvList.layoutManager = LinearLayoutManager(context)
        mAdapter = AddressAdapter()
        mRvList.adapter = mAdapter
        // Posted to the list, so the load starts after show() has attached the views.
        this@SelectCategoryDialog.mRvList.post {initData()}
    }

    private fun hideToolTipText(tab: TabLayout.Tab) {
        tab.view.isLongClickable = false
        // Clearing the tooltip is done from API level 26, where tooltips exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tab.view.tooltipText = ""
        }
    }

    /**
     * 用于主动选中本页已经选过的类目
     */
    fun selectCode(code: String): SelectCategoryDialog {
        this.mSelectCode = code
        return this
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. The request runs in the
     * activity's lifecycleScope, so it is cancelled when the activity is destroyed. Only a
     * response with code 0 and non-null data is used, and its province list must not be null.
     */
    private fun initData() {
        (mContext as AppCompatActivity).lifecycleScope.launch {
            try {
                val response = Http.get<AddressBean> {
                    setParser(CategoryParser())
                    setQuery(hashMapOf())
                    setUrl("app/product/category/productType")
                }
                response?.takeIf { it.code == 0 }?.let {
                    mYwpAddressBean = it.data
                    if (mYwpAddressBean != null) {
                        mRvData.clear()
                        mRvData.addAll(mYwpAddressBean!!.province!!)
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置省市区地址数据源
     */
    fun initData(ywpAddressBean: AddressBean?) {
        // A null argument does nothing. Otherwise the first two selections are cleared, tab 0 is
        // selected, and the list is refilled with the new tree's first level.
        ywpAddressBean?.let {
            //切换地址是重置默认选中的省，以及选中tab
            mSelectCity = null
            mSelectProvince = null
            mTabLayout.getTabAt(0)!!.select()
            //数据赋值
            mYwpAddressBean = it
            mRvData.clear()
            mRvData.addAll(mYwpAddressBean!!.province!!)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    fun  showDialog(){
        // The window feature and content view can be set only once per dialog, so this block runs
        // only on the first show.
        if (!hasSetContent) {
            hasSetContent = true
            //一定要放到 setContentView(view)之前,否则自定义dialog高度无效
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window!!.let {
                it.setWindowAnimations(R.style.bottom_dialog_anim)
                it.setGravity(Gravity.BOTTOM)
                val layoutParams = it.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is fixed from getDp(500f) rather than wrapping the content.
                layoutParams.height = 500f.getDp().toInt()
                it.attributes = layoutParams
            }
        }
        // init() runs on every showDialog call and rebuilds the tabs and the tab listener.
        init()
        show()
    }

    /**
     * 点击完成按钮回调
     */
    @SuppressLint("SetTextI18n")
    private fun sure() {
        // The full three-level case is checked first. The two-level case is accepted only when the
        // third-level list came up empty.
        var code: String? = null
        when{
            (mSelectProvince != null && mSelectCity != null && mSelectDistrict != null) ->{
                // With chosen i values 3, 12 and 40, code becomes "3 12 40", and the listener
                // receives the three n values joined the same way.
                code = "${mSelectProvince?.i} ${mSelectCity?.i} ${mSelectDistrict?.i}"
                mOnPickerSureListener?.onSureClick("${mSelectProvince!!.n} ${mSelectCity!!.n} ${mSelectDistrict?.n}",code)
                mSelectCode = code
                this.dismiss()
            }

            (mSelectProvince!=null && mSelectCity!=null && districtListEmpty) ->{
                code = "${mSelectProvince?.i} ${mSelectCity?.i}"
                mOnPickerSureListener?.onSureClick("${mSelectProvince!!.n} ${mSelectCity!!.n}",code)
                mSelectCode = code
                this.dismiss()
            }

            else -> {
                // Reached when the choice stops before a level that still has items.
                toast {
                    setContext(mContext)
                    setText("类目还没有选完整哦")
                }
            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The next showDialog() reloads the tree through init(), so dropping it here only means
        // the lists stay empty until that request returns.
        mYwpAddressBean = null
    }

    fun setOnPickerSureListener(onPickerSureListener: OnPickerSureListener?): SelectCategoryDialog {
        mOnPickerSureListener = onPickerSureListener
        return this
    }



    /**
     * Receives the space-joined names and the matching space-joined codes.
     */
    interface OnPickerSureListener {
        /**
         * 点击确认按钮
         * @param address 选中的名字
         * @param addressCode 选中的编码
         */
        fun onSureClick(address: String?, addressCode: String?)
    }

    /**
     * Inner class, so it reads the dialog's list, tabs and selections directly instead of keeping
     * its own copy.
     */
    @SuppressLint("NotifyDataSetChanged")
    inner class AddressAdapter :
        RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(mContext)
                    .inflate(R.layout.item_address_text, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The tab is read at bind time; the tab listener calls notifyDataSetChanged, so rows
            // are rebound whenever the level changes.
            val index = mTabLayout.selectedTabPosition
            holder.mTitle.text = mRvData[position].n
            // The colour is reset first because recycled holders may still carry the highlight.
            holder.mTitle.setTextColor(defaultUnSelectedColor)
            //初始化地址数据选中状态
            when (index) {
                //省份背景色是否选中
                0 -> {
                    if (mSelectProvince != null) {
                        if (mRvData[position].i == mSelectProvince!!.i) {
                            holder.mTitle.setTextColor(defaultSelectedColor)
                        }
                    }
                }
                //城市背景是否有选中数据
                1 -> {
                    if (mSelectCity != null) {
                        if (mRvData[position].i == mSelectCity!!.i) {
                            holder.mTitle.setTextColor(defaultSelectedColor)
                        }
                    }
                }
                //地区背景是否有选中数据
                2 -> {
                    if (mSelectDistrict != null) {
                        if (mRvData[position].i == mSelectDistrict!!.i) {
                            holder.mTitle.setTextColor(defaultSelectedColor)
                        }
                    }
                }
            }
            // The handler captures index and position from this bind, so a click acts on the level
            // and row shown when the row was bound.
            holder.mTitle.setOnClickListener {
                when (index) {
                    //选择了省
                    0 -> {
                        mSelectProvince = mRvData[position]
                        //将已经选择的城市删除，显示默认文字
                        mSelectCity = null
                        mSelectCityPosition = 0
                        mTabLayout.getTabAt(1)?.setText(defaultCity)
                        mTabLayout.getTabAt(0)?.text = mSelectProvince!!.n
                        // Selecting tab 1 runs the tab listener, which refills the list with the
                        // children of the new choice.
                        mTabLayout.getTabAt(1)?.select()
                        mTvSure.setTextColor(defaultSureUnClickColor)
                        mSelectProvincePosition = position
                    }
                    //选择了城市
                    1 -> {
                        mSelectCity = mRvData[position]
                        //将已经选择的地区删除，显示默认文字
                        mSelectDistrict = null
                        mSelectDistrictPosition = 0
                        mTabLayout.getTabAt(2)?.setText(defaultDistrict)
                        mTabLayout.getTabAt(1)?.text = mSelectCity!!.n
                        mTvSure.setTextColor(defaultSureUnClickColor)
                        mTabLayout.getTabAt(2)?.select()
                        mSelectCityPosition = position
                    }
                    //选择了地区
                    2 -> {
                        mSelectDistrict = mRvData[position]
                        mTabLayout.getTabAt(2)?.text = mSelectDistrict!!.n
                        // The tab does not change here, so the rows are redrawn directly to move
                        // the highlight.
                        this.notifyDataSetChanged()
                        mTvSure.setTextColor(defaultSureCanClickColor)
                        mSelectDistrictPosition = position
                    }
                }
            }
            // >>>>>>>>>>>>>>>>>>>>>> 注入类目数据 <<<<<<<<<<<<<<<<<<<<<<<
            selectCodeList?.takeIf { it.isNotEmpty() }?.let {
                // A match counts only while RecyclerView is computing a layout. The entry becomes
                // "-1" so that later rebinds of the same row do not click it again.
                if (it[index]==mRvData[position].i && mRvList.isComputingLayout){
                    it[index] = "-1"
                    // The click is posted because it selects another tab and changes the list,
                    // which cannot happen during the layout pass.
                    mRvList.post { holder.mTitle.performClick() }
                }
            }


        }

        override fun getItemCount(): Int {
            return mRvData.size
        }

        /**
         * Holds only the title view, which acts as both the label and the click target.
         */
        inner class ViewHolder internal constructor(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var mTitle: TextView = itemView.findViewById(R.id.itemTvTitle)
        }
    }


}
