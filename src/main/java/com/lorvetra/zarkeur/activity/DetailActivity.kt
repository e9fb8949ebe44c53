/*
 * Shows one product as a two-column grid of mixed item types and fills it from a page request
 * keyed by the product id. A multi-type adapter draws the grid, with one binder registered per
 * model class. initView does all setup in one pass: it injects productId from the intent first,
 * builds the adapter and grid, wires the buttons and event observers, and then starts the request.
 * The chosen price, product name and shop name arrive as app-wide LiveEventBus events and are kept
 * in fields that the buy button later turns into an order. The collect button toggles a favorite
 * on the server, and its local flag and look change only after a success code.
 */
package com.lorvetra.zarkeur.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chenenyu.router.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.adapter.DetailAdapter
import com.lorvetra.zarkeur.baseui.BaseActivity
import com.lorvetra.zarkeur.binder.DetailBannerBinder
import com.lorvetra.zarkeur.binder.DetailCommentBinder
import com.lorvetra.zarkeur.binder.DetailDescriptionBinder
import com.lorvetra.zarkeur.binder.DetailFeatureBinder
import com.lorvetra.zarkeur.binder.DetailImageDetailBinder
import com.lorvetra.zarkeur.binder.DetailShopBinder
import com.lorvetra.zarkeur.binder.DetailTitleBinder
import com.lorvetra.zarkeur.binder.FeedCategoryBinder
import com.lorvetra.zarkeur.binder.FeedHotItemBinder
import com.lorvetra.zarkeur.databinding.ActivityDetailBinding
import com.lorvetra.zarkeur.dialog.MoreDialog
import com.lorvetra.zarkeur.dialog.ShareDialog
import com.lorvetra.zarkeur.model.BaseFeedType
import com.lorvetra.zarkeur.model.DetailComments
import com.lorvetra.zarkeur.model.DetailDescription
import com.lorvetra.zarkeur.model.DetailFeature
import com.lorvetra.zarkeur.model.DetailImage
import com.lorvetra.zarkeur.model.DetailShop
import com.lorvetra.zarkeur.model.DetailTitle
import com.lorvetra.zarkeur.model.FeedBanner
import com.lorvetra.zarkeur.model.FeedCategory
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.OrderBean
import com.lorvetra.zarkeur.model.PublishPriceBean
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.net.parser.MultiTypeParser
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.Single
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.getDp
import com.lorvetra.zarkeur.utils.toast
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONObject

class DetailActivity : BaseActivity<ActivityDetailBinding>() {

    // Filled from the intent extras by the Router param injector
    var productId: String? = null

    /**
     * Empty until a "getProductName" event arrives while this screen is resumed; it becomes the
     * order title when buying.
     */
    private var productName: String =""

    /**
     * Empty until a "getShopName" event arrives while resumed; it is copied into the order's shop
     * name.
     */
    private var shopName: String =""

    /**
     * Null means no price, color and size choice has come through "addCart" yet; the buy button
     * checks this to decide between asking for that choice and going to the order screen.
     */
    private var priceBean: PublishPriceBean? = null

    override fun getViewBinding(): ActivityDetailBinding {
        return ActivityDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything reads productId, because it copies the extra into that field;
        // fetchData, called at the end, depends on it.
        Router.injectParams(this)
        // The top bar is padded down by the status bar height and grown by the same amount, so its
        // 44f.getDp() content row keeps its full height under a see-through status bar.
        binding.rlTopBar.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.rlTopBar.layoutParams.height =
            (44f.getDp().toInt()) + StatusBarUtils.getStatusBarHeight(this)
        binding.sdvBack.setOnClickListener {
            finish()
        }

        // Maps each model class the list can hold to the binder that draws it; FeedBanner here
        // uses the detail banner binder rather than a feed one.
        adapter = DetailAdapter()
        adapter.register(FeedHotItem::class.java, FeedHotItemBinder())
        adapter.register(FeedCategory::class.java, FeedCategoryBinder())
        adapter.register(FeedBanner::class.java, DetailBannerBinder())
        adapter.register(DetailTitle::class.java, DetailTitleBinder())
        adapter.register(DetailDescription::class.java, DetailDescriptionBinder())
        adapter.register(DetailShop::class.java, DetailShopBinder())
        adapter.register(DetailFeature::class.java, DetailFeatureBinder())
        adapter.register(DetailComments::class.java, DetailCommentBinder())
        adapter.register(DetailImage::class.java, DetailImageDetailBinder())

        binding.rv.layoutManager =
            GridLayoutManager(this, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The lookup reads the adapter's current items, so it follows whatever
                        // list fetchData last set.
                        val feed = adapter.items[position]
                        // Hot items take one of the SPAN_COUNT columns so two of them share a row;
                        // every other type fills the whole row.
                        return if (feed is FeedHotItem) {
                            1
                        } else {
                            SPAN_COUNT
                        }
                    }
                }
            }
        binding.rv.adapter = adapter

        binding.tvBuy.setOnClickListener{
            val orderBean=this.adapter.orderBean

            Log.e("orderBean",orderBean.toString())
            val intent= Intent(this,OrderDetailActivity::class.java)
            intent.putExtra("params", Single.gson().toJson(orderBean))
            startActivity(intent)
        }

        binding.llCollect.setOnClickListener {
            requestCollect()
        }

        // Only shows a success toast and, one second later through the shared UI handler, opens
        // the cart; no request is sent here.
        binding.tvAddList.setOnClickListener {
            toast {
                context = this@DetailActivity
                text = "添加购物车成功"
            }
            Single.UIHandler.postDelayed({
                startActivity(Intent(this, CartActivity::class.java))
            },1000)
        }

        // Without a chosen price, it posts "showFeatureDialog" with an empty PublishPriceBean so
        // the choice can be made first. Otherwise it builds the order from the last choice
        // received and the stored names.
        binding.tvBuy.setOnClickListener{
            if(priceBean==null){
                LiveEventBus.get<PublishPriceBean>("showFeatureDialog").post(PublishPriceBean())
            }else{
                val orderBean=OrderBean()
                orderBean.price=priceBean!!.price
                orderBean.goodsImg=priceBean!!.colorUrl
                orderBean.shopName=shopName
                orderBean.title=productName
                orderBean.count=priceBean!!.count
                // Color and size are keyed by their Chinese labels, with an empty string when the
                // choice lacks one.
                val map= HashMap<String,String>()
                map["颜色"]=priceBean?.color?:""
                map["尺寸"]=priceBean?.size ?:""
                orderBean.features=map

                JumpUtils.jump(this,OrderDetailActivity::class.java,orderBean)
            }


        }

        // The events are app-wide, so with detail screens stacked only the one in front takes them
        LiveEventBus.get<PublishPriceBean>("addCart")
            .observe(this, Observer {
                // observe(this, …) binds each observer to this activity's lifecycle, so it is
                // removed when the activity is destroyed.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) priceBean=it
            })

        LiveEventBus.get<String>("getProductName")
            .observe(this, Observer {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) productName=it
            })

        LiveEventBus.get<String>("getShopName")
            .observe(this, Observer {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) shopName=it
            })

        LiveEventBus.get<Any>("gotoOrder")
            .observe(this, Observer {
                // Goes through the buy listener, so the same check on priceBean applies as for a
                // tap.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) binding.tvBuy.performClick()
            })

        binding.sdvShare.setOnClickListener {
            ShareDialog.of(this).showDialog()
        }

        binding.sdvMore.setOnClickListener {
            MoreDialog.of(this).showDialog()
        }

        binding.sdvSearch.setOnClickListener{
            Router.build("/main/search").go(this)
        }

        // Runs once per initView; the list stays empty until the request returns code 0.
        fetchData()
    }

    /**
     * Sends the stored user id and this product id as integers with a fixed collect type, to the
     * add or cancel endpoint depending on isCollect.
     */
    private fun requestCollect() {
        val jo = JSONObject()
        // JSONObject.put with a null value removes the key, so a missing user id or productId
        // leaves that field out of the body.
        jo.put("userId", MMKV.defaultMMKV().decodeString("uuid_key")?.toInt())
        jo.put("targetId", productId?.toInt())
        jo.put("collectType", "collect_product")
        lifecycleScope.launch {
            try {
                val resp = Http.post<Int> {
                    // The endpoint is chosen from isCollect as it stands when the request is
                    // built; for example, with false the add endpoint is used and a success turns
                    // the flag true.
                    url = if (!isCollect) {
                        "app/user/collect/add"
                    } else {
                        "app/user/collect/canel"
                    }
                    body = jo.toString()
                    parser = object : BaseParser<Int>() {}
                }
                // A null response does nothing; a missing or non-zero code shows the code and
                // message and leaves isCollect unchanged, so the flag only moves with what the
                // server accepted.
                if (resp != null) {
                    if (resp.code == null || resp.code != 0) {
                        toast {
                            context = this@DetailActivity
                            text = "接口错误 ${resp.code} ${resp.message}"
                        }
                    } else {
                        toast {
                            context = this@DetailActivity
                            text = if (!isCollect) {
                                "收藏成功"
                            } else {
                                "取消收藏成功"
                            }
                        }
                        // Flipped before updateCollectStatus so that the label and icon show the
                        // new state.
                        isCollect = !isCollect
                        updateCollectStatus()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The text and the icon are both derived from isCollect alone, so calling this after any
     * change keeps them in step.
     */
    private fun updateCollectStatus() {
        binding.tvCollect.text = if (isCollect) "已收藏" else "收藏"
        binding.sdvCollect.setBackgroundResource(if(isCollect) R.mipmap.collected else R.mipmap.un_collect)

    }

    /**
     * Starts false on every launch; only a successful collect request changes it.
     */
    private var isCollect = false

    private lateinit var items: MutableList<BaseFeedType>

    private fun loadData() {
        items =  ArrayList<BaseFeedType>()
        val banner = FeedBanner()
        val bannerList = ArrayList<FeedBanner.FeedBannerItem>()
        for (i in 0..3) {
            val bannerPicItem = FeedBanner.FeedBannerItem()
            bannerPicItem.imgUrl =
                "https://gd-hbimg.huaban.com/64a07821d6e1c3cd4ed9476aed493b5af3d5328851972-MG2uTz_fw480webp"
            bannerList.add(bannerPicItem)
        }
        banner.bannerList = bannerList
        items.add(banner)

        val detailItemTitle = DetailDescription()
        detailItemTitle.price = "￥40,000"
        detailItemTitle.title = "饭场-心不在焉 饭场-心不在焉"
        detailItemTitle.subTitle = "四川成功 手工皂"
        detailItemTitle.summary = "以下是简介以下是简介，以下是简介以下是简介，以下是简介以下是简介，以下是简介以下是简介，以下是简介以下是简介。"
        items.add(detailItemTitle)

        val technologyDescriptionTitle = DetailTitle()
        technologyDescriptionTitle.title = "手工作品信息"
        technologyDescriptionTitle.subTitle = "Handmade-work Information"
        items.add(technologyDescriptionTitle)
        val detailImgListFeature = ArrayList<String>()
        for (i in 0..4) {
            detailImgListFeature.add("https://gd-hbimg.huaban.com/9c5dc858748c5c0e0692499a67e9a1671c0ec5d9280a8-CEJSWZ_fw658")
        }

        val features = ArrayList<DetailFeature.FeatureItem>()
        val typeFeature = DetailFeature.FeatureItem()
        typeFeature.type = "类型"
        typeFeature.content = "丽人"
        features.add(typeFeature)
        val capacityFeature = DetailFeature.FeatureItem()
        capacityFeature.type = "容量"
        capacityFeature.content = "300g"
        features.add(capacityFeature)
        val sizeFeature = DetailFeature.FeatureItem()
        sizeFeature.type = "尺寸"
        sizeFeature.content = "100*100*40mm"
        features.add(sizeFeature)

        val detailFeatureItem = DetailFeature()
        detailFeatureItem.selectionText = "共14个颜色可选"
        detailFeatureItem.imgList = detailImgListFeature
        detailFeatureItem.featureList = features
        items.add(detailFeatureItem)


        val detailItemTitleBusiness = DetailTitle()
        detailItemTitleBusiness.title = "商家简介"
        detailItemTitleBusiness.subTitle = "About Business"
        items.add(detailItemTitleBusiness)

        val shopItem = DetailShop()
        shopItem.imgUrl =
            "https://gd-hbimg.huaban.com/7e65bf72bbaa98d8c4378421bdbc977cac7c21d9a5d2f-54jpTv_fw658"

        shopItem.title = "Lumo的小店"
        shopItem.nickName = "店主昵称：Lumo"
        shopItem.registerTime = "注册时间：2022年12月8日"
        shopItem.linkText = "前往店铺首页 >>"

        items.add(shopItem)

        val detailCommentList = ArrayList<DetailComments.DetailCommentItem>()
        for (i in 0..1) {
            val detailCommentItem = DetailComments.DetailCommentItem()
            detailCommentItem.avatarUrl =
                "https://gd-hbimg.huaban.com/7e65bf72bbaa98d8c4378421bdbc977cac7c21d9a5d2f-54jpTv_fw658"
            detailCommentItem.name = "林小舟"
            detailCommentItem.content = "工艺水平很不错，超出了预期，送朋友简直太大气了，下次还来购物。"
            detailCommentItem.goodsInfo = "已购商品 尺寸：M 尺寸：M"
            detailCommentList.add(detailCommentItem)
        }

        val detailItemComment = DetailComments()
        detailItemComment.goodsCommentTitle = "宝贝评价（193）"
        detailItemComment.businessCommentTitle = "商家评价（193）"

        detailItemComment.goodsComments = detailCommentList
        items.add(detailItemComment)

        val detailItemTitleTechnology = DetailTitle()
        detailItemTitleTechnology.title = "手工作品详情"
        detailItemTitleTechnology.subTitle = "Handmade-work Detail"
        items.add(detailItemTitleTechnology)


        val detailItemImage = DetailImage()
        detailItemImage.detailImageUrl =
            "https://gd-hbimg.huaban.com/a6cc3dbaa90a2f198278a4395ccc73b3473be1ce3007c6-oo7mLz_fw658"
        items.add(detailItemImage)

        val detailItemImageLess = DetailImage()
        detailItemImageLess.detailImageUrl =
            "https://gd-hbimg.huaban.com/02af9fc6225ad27097cb13319637f24d3abedc92658e3-psheL8_fw658"
        items.add(detailItemImageLess)

        val detailItemImageMore = DetailImage()
        detailItemImageMore.detailImageUrl =
            "https://gd-hbimg.huaban.com/c90c02b561767ceaf264106dc159ee7ae6dba4782cf3c0-Vm3lcW_fw658"
        items.add(detailItemImageMore)

        items.add(FeedCategory("热门商品"))
        for (i in 0..9) {
            val p = FeedHotItem()
            p.imgUrl =
                "https://gd-hbimg.huaban.com/09cc09356629fb849cac7005666567847091d24383c6b-VzEbwA_fw658"
            p.price = "¥30,000"
            p.title = "Lucky·《酷酷酷》"
            p.content = "此处是简介，此处是简介"
            items.add(p)
        }

        adapter.items = items
        adapter.notifyDataSetChanged()
    }
    /**
     * Asks the page endpoint for the "detail_page_product" layout; MultiTypeParser turns the reply
     * into the typed item list the registered binders draw.
     */
    private fun fetchData() {
        lifecycleScope.launch {
            try {
                val params = HashMap<String, String>()
                params["pageCode"] = "detail_page_product"
                // Falls back to id "101" when no productId was injected.
                params["id"] = productId?:"101"

                val resp = Http.get<List<BaseFeedType>> {
                    url = "app/index/page"
                    parser = MultiTypeParser()
                    query = params
                }
                // Only code 0 replaces the list; a null data field gives an empty list, and any
                // other reply keeps the current items.
                if (resp != null && resp.code == 0) {
                    adapter.items = resp.data?:ArrayList<BaseFeedType>()
                    // The whole list is rebound, since the new items can differ in count and type
                    // at any position.
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Assigned in initView before the span lookup or any click or event callback can read it.
     */
    private lateinit var adapter: DetailAdapter

    private fun cancelCollect() {

    }


    companion object {
        /**
         * Grid column count: a hot item takes 1 of these 2, every other item takes both.
         */
        private const val SPAN_COUNT = 2
    }

}
