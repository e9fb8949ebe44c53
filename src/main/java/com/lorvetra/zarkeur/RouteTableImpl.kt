/*
 * Supplies the router's route table, a map from the page path strings in Constants to activity
 * classes, which the router consults when code navigates by path. The single method only writes
 * entries into the map it is handed and keeps no state of its own.
 */
package com.lorvetra.zarkeur

import com.chenenyu.router.template.RouteTable
import com.lorvetra.zarkeur.activity.AboutActivity
import com.lorvetra.zarkeur.activity.ArtistProfileActivity
import com.lorvetra.zarkeur.activity.CartActivity
import com.lorvetra.zarkeur.activity.DetailActivity
import com.lorvetra.zarkeur.activity.MyChangesActivity
import com.lorvetra.zarkeur.activity.MyCollectsActivity
import com.lorvetra.zarkeur.activity.MyFollowsActivity
import com.lorvetra.zarkeur.activity.MyWorksActivity
import com.lorvetra.zarkeur.activity.PlatformActivity
import com.lorvetra.zarkeur.activity.PrivacySettingActivity
import com.lorvetra.zarkeur.activity.PublishWorkActivity
import com.lorvetra.zarkeur.activity.SearchActivity
import com.lorvetra.zarkeur.activity.SettingActivity
import com.lorvetra.zarkeur.activity.WebViewActivity
import com.lorvetra.zarkeur.utils.Constants

// Registered with Router in ZarkeurApplication; maps each route path the app opens to its screen
class RouteTableImpl : RouteTable {
    /**
     * Each assignment adds or replaces one key. The map ends with fifteen entries when all fifteen
     * constants differ, and a constant equal to an earlier one would leave only the later class.
     * The activities in the activity package are imported, while MainActivity comes from this
     * package.
     */
    override fun handle(map: MutableMap<String, Class<*>>) {
        map[Constants.PAGE_SETTING] = SettingActivity::class.java
        map[Constants.PAGE_HOME] = MainActivity::class.java
        map[Constants.PAGE_CART] = CartActivity::class.java
        map[Constants.PAGE_MINE_COLLECT] = MyCollectsActivity::class.java
        map[Constants.PAGE_MINE_FOLLOWS] = MyFollowsActivity::class.java
        map[Constants.PAGE_MINE_CHANGES] = MyChangesActivity::class.java
        map[Constants.PAGE_MINE_WORKS] = MyWorksActivity::class.java
        map[Constants.PAGE_PRIVACY_SETTING] = PrivacySettingActivity::class.java
        map[Constants.PAGE_PLATFORM_SERVICE] = PlatformActivity::class.java
        map[Constants.PAGE_ABOUT] = AboutActivity::class.java
        map[Constants.PAGE_SEARCH] = SearchActivity::class.java
        map[Constants.PAGE_DETAIL] = DetailActivity::class.java
        map[Constants.PAGE_ARTIST_PROFILE] = ArtistProfileActivity::class.java
        map[Constants.PAGE_PUBLISH_WORK] = PublishWorkActivity::class.java
        map[Constants.PAGE_WEB_VIEW] = WebViewActivity::class.java
    }
}
