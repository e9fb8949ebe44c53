/*
 * Binds the header item of a user profile list. It places the avatar and info block below the
 * status bar and fills in the names and avatar. It switches the background, labels and icons by
 * user type, and wires each entry's tap to a screen or route. Login state is read from AppUtils on
 * each tap, and once per bind for the nickname. When logged out, entries that need login hand a
 * follow-up action to AppUtils.onLoginImmediately and then open the phone login screen.
 * onCreateViewHolder must run before onBindViewHolder, because it stores the context that every
 * handler uses.
 */
package com.lorvetra.zarkeur.binder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.drakeet.multitype.ItemViewBinder
import com.tencent.mmkv.MMKV
import com.lorvetra.zarkeur.R
import com.lorvetra.zarkeur.activity.GoodsManagerActivity
import com.lorvetra.zarkeur.activity.InfoEditActivity
import com.lorvetra.zarkeur.activity.LoginPhoneActivity
import com.lorvetra.zarkeur.activity.MyCollectsActivity
import com.lorvetra.zarkeur.activity.OrderManagerActivity
import com.lorvetra.zarkeur.activity.PublishGoodsActivity
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.databinding.MineUserItemBinding
import com.lorvetra.zarkeur.model.MineUerInfo
import com.lorvetra.zarkeur.utils.AppUtils
import com.lorvetra.zarkeur.utils.JumpUtils
import com.lorvetra.zarkeur.utils.StatusBarUtils
import com.lorvetra.zarkeur.utils.dp
import com.lorvetra.zarkeur.utils.setImageURL
import org.json.JSONObject

/**
 * MultiType binder for a MineUerInfo item, keeping its views in MineUserInfoVM.
 */
class MineUserInfoBinder :
    ItemViewBinder<MineUerInfo, MineUserInfoBinder.MineUserInfoVM>() {
    /**
     * Taken from the parent of the most recently created holder and shared by all later binds; it
     * is cast to AppCompatActivity for the status bar height, so the list must be hosted by an
     * activity.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): MineUserInfoVM {
        context = parent.context
        return MineUserInfoVM(MineUserItemBinding.inflate(inflater, parent, false))
    }

    /**
     * Runs on every bind, so each listener is replaced rather than added. The margins add the
     * status bar height to fixed dp offsets: with a 24 px bar at density 3, the avatar sits 150 +
     * 24 = 174 px from the top and the info block 240 + 24 = 264 px.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MineUserInfoVM, item: MineUerInfo) {
        (holder.binding.sdvAvatar.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            50f.dp.toInt() + StatusBarUtils.getStatusBarHeight(
                context as AppCompatActivity?
            )
        (holder.binding.clUserInfo.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            80f.dp.toInt() + StatusBarUtils.getStatusBarHeight(
                context as AppCompatActivity?
            )
        holder.binding.tvNickName.text = item.nickName
        holder.binding.tvName.text = item.name
        // TextUtils.isEmpty treats null and "" alike, so either case loads a fixed remote image
        // instead of the item's address.
        holder.binding.sdvAvatar.setImageURL(if(TextUtils.isEmpty(item.avatarUrl)) "https://gd-hbimg.huaban.com/3b2da9a2cad07b3dff7c917bedc7224947779820729fb-P0Fj8K_fw658" else item.avatarUrl)
        // 我的头像点击
        holder.binding.sdvAvatar.setOnClickListener {
            // When logged out, the callback given to onLoginImmediately opens the edit screen
            // after login, while the phone login screen is started at once with type 1. When
            // logged in, the edit screen opens directly. Both paths pass userId and phone from the
            // default MMKV store as a JSON string under "params".
            val isLogin = AppUtils.isLogin()
            if (!isLogin) {
               AppUtils.onLoginImmediately {
                  context.startActivity(Intent(context, InfoEditActivity::class.java).apply {
                      putExtra("params",JSONObject().apply {
                         put("userId",MMKV.defaultMMKV().decodeString("uuid_key"))
                          put("phone",MMKV.defaultMMKV().decodeString("userphone_key"))
                      }.toString())
                  })
               }
               context.startActivity(Intent(context, LoginPhoneActivity::class.java).apply {
                   putExtra("params",JSONObject().apply { put("type",1) }.toString())
               })
            } else {
                context.startActivity(Intent(context, InfoEditActivity::class.java).apply {
                    putExtra("params",JSONObject().apply {
                        put("userId",MMKV.defaultMMKV().decodeString("uuid_key"))
                        put("phone",MMKV.defaultMMKV().decodeString("userphone_key"))
                    }.toString())
                })
            }
        }
        // userType 2 shows the artist area and the artist background; any other value hides that
        // area and uses the user background.
        if (item.userType == 2) {
            holder.binding.flArtistArea.visibility = View.VISIBLE
            holder.binding.ivUserBg.setImageResource(R.mipmap.mine_artist_bg)
        } else {
            holder.binding.flArtistArea.visibility = View.GONE
            holder.binding.ivUserBg.setImageResource(R.mipmap.mine_user_bg)
        }
        // userType 1 gets the seller set of four shortcut labels and icons: publish goods, goods
        // management, order management and funds. Every other type, including 2, gets collect,
        // footprints, follows and changes.
        holder.binding.tvCollect.text = if (item.userType == 1) "发布商品" else "收藏"
        holder.binding.ivCollect.setImageResource(if (item.userType != 1) R.mipmap.mine_collect else R.mipmap.send_icon)
        holder.binding.tvRecord.text = if (item.userType == 1) "商品管理" else "足迹"
        holder.binding.ivRecord.setImageResource(if (item.userType != 1) R.mipmap.mine_records else R.mipmap.mine_goods_icon)
        holder.binding.tvFollow.text = if (item.userType == 1) "订单管理" else "关注"
        holder.binding.ivFollow.setImageResource(if (item.userType != 1) R.mipmap.mine_follows else R.mipmap.mine_orders_icon)
        holder.binding.tvChanges.text = if (item.userType == 1) "资金管理" else "零钱"
        holder.binding.ivChanges.setImageResource(if (item.userType != 1) R.mipmap.mine_changes else R.mipmap.mine_funds_icon)
        // Tapping "collect" also needs a login.
        holder.binding.ivCollect.setOnClickListener {
            // When logged out, the post-login callback picks the screen by user type, and the
            // login screen opens now. When logged in, non-sellers go to the collect route with
            // type 1, and type 1 users go to the publish screen.
            val isLogin = AppUtils.isLogin()
            if (!isLogin) {
                AppUtils.onLoginImmediately {
                    if (item.userType != 1) {
                        context.startActivity(Intent(context, MyCollectsActivity::class.java).apply {
                            putExtra("type",1)
                        })
                    }
                    else {
                        context.startActivity(Intent(context, PublishGoodsActivity::class.java))
                    }
                }
                context.startActivity(Intent(context, LoginPhoneActivity::class.java).apply {
                    putExtra("params",JSONObject().apply { put("type",1) }.toString())
                })
            }else {
                if (item.userType != 1)
                    Router.build("/main/myCollect").with("type",1).go(context)
                else
                    context.startActivity(Intent(context, PublishGoodsActivity::class.java))
            }
        }
        // No login check here. Type 1 opens goods management; others use the same /main/myCollect
        // route as the collect button, told apart only by type 2.
        holder.binding.ivRecord.setOnClickListener {
            if (item.userType == 1)
                context.startActivity(Intent(context, GoodsManagerActivity::class.java))
            else
                Router.build("/main/myCollect").with("type",2).go(context)
        }
        // Type 1 opens order management; others open the follows route with type 0, while the fans
        // entry below uses the same route with type 1.
        holder.binding.ivFollow.setOnClickListener {
            if (item.userType == 1)
                context.startActivity(Intent(context, OrderManagerActivity::class.java))
            else
                Router.build("/main/myFollows").with("type",0).go(context)
        }

        // 发布文章
        holder.binding.rlSendArticle.setOnClickListener {
            // Hands a fixed article posting address to JumpUtils.goWeb; no login check is made
            // first.
            JumpUtils.goWeb(context,"http://web.shop.example/web/app/spage/article/post")
        }
        // 发布作品
        holder.binding.rlSendWorks.setOnClickListener {
            Router.build("/main/publishWork").go(context)
        }
        // 我的粉丝
        holder.binding.rlFans.setOnClickListener {
            Router.build("/main/myFollows").with("type",1).go(context)
        }
        // 艺术家名片
        holder.binding.rlProfilo.setOnClickListener {
            Router.build("/main/artistProfile").go(context)
        }
        // 我的零钱
        holder.binding.rlChanges.setOnClickListener {
            Router.build("/main/myChanges").go(context)
        }
        // 用户注册
        if (!AppUtils.isLogin()){
            holder.binding.tvNickName.setOnClickListener {
                context.startActivity(Intent(context, RegisterRoleSelectionActivity::class.java))
            }
        }else{
            holder.binding.tvNickName.setOnClickListener (null)
        }

    }

    /**
     * Holds the generated binding for the header layout so that onBindViewHolder can reach its
     * views.
     */
    class MineUserInfoVM(val binding: MineUserItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
