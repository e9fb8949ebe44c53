/*
 * Runs the app's Http client and parsers against Backend, which is started before and stopped
 * after every test, the same way the screens call them. The helpers code, user and list wrap one
 * blocking call each. They build the query or a Gson JSON body, attach a BaseParser subclass, and
 * unwrap the response with !!, so a missing response fails the test at once. Calls that need a
 * verification code take it from code(phone) just before each request.
 */
package com.lorvetra.zarkeur

import backend.Backend
import com.lorvetra.zarkeur.model.AddressBean
import com.lorvetra.zarkeur.model.DetailDescription
import com.lorvetra.zarkeur.model.FeedHotItem
import com.lorvetra.zarkeur.model.ListRequestBean
import com.lorvetra.zarkeur.model.ProductListBean
import com.lorvetra.zarkeur.model.UploadResult
import com.lorvetra.zarkeur.model.UserInfo
import com.lorvetra.zarkeur.net.Http
import com.lorvetra.zarkeur.net.parser.BaseParser
import com.lorvetra.zarkeur.net.parser.CategoryParser
import com.lorvetra.zarkeur.net.parser.MultiTypeParser
import com.lorvetra.zarkeur.utils.Single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

/** The app's Http and parsers against the backend stand-in, as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    /**
     * Each test needs Backend running before its first Http call, so it starts here and stops in
     * stop() after the test.
     */
    @Before
    fun start() = Backend.start()

    @After
    fun stop() = Backend.stop()

    /**
     * Asks getCode for a code for this phone and returns only its data, so a null response or null
     * data ends the test with a NullPointerException.
     */
    private fun code(phone: String) = runBlocking {
        Http.get<String> {
            url = "app/user/getCode"
            query = hashMapOf("phone" to phone)
            parser = object : BaseParser<String>() {}
        }!!.data!!
    }

    /**
     * Sends the pairs as one JSON object, for example
     * {"phone":"13900001111","password":"First123",...}, and returns the whole response, so
     * callers can check both code and message.
     */
    private fun user(path: String, vararg fields: Pair<String, Any>) = runBlocking {
        Http.post<UserInfo> {
            url = path
            body = Single.gson().toJson(mapOf(*fields))
            parser = object : BaseParser<UserInfo>() {}
        }!!
    }

    /**
     * An empty lambda such as list(1) {} leaves FilterParams at its defaults, so only the page
     * number differs between calls.
     */
    private fun list(page: Int, filter: ListRequestBean.FilterParams.() -> Unit) = runBlocking {
        val request = ListRequestBean().apply {
            this.page = page
            filterParams = ListRequestBean.FilterParams().apply(filter)
        }
        Http.post<ProductListBean> {
            url = "app/product/list"
            body = Single.gson().toJson(request)
            parser = object : BaseParser<ProductListBean>() {}
        }!!.data!!
    }

    @Test
    fun registerLoginAndPasswordChangeFollowTheCodeAndPasswordRules() {
        val phone = "13900001111"
        // A code that was not fetched from code() is expected to be refused, with a non-zero code
        // and a non-empty message.
        val wrong = user("app/user/register", "phone" to phone, "verificationCode" to "000000", "password" to "x", "userType" to 0)
        assertNotEquals(0, wrong.code)
        assertTrue(wrong.message!!.isNotEmpty())

        // Success is code 0, and the userId in data must parse to an Int above zero.
        val registered = user("app/user/register", "phone" to phone, "verificationCode" to code(phone), "password" to "First123", "userType" to 0)
        assertEquals(0, registered.code)
        assertTrue(registered.data!!.userId.toInt() > 0)
        // The same phone cannot register twice, even with a freshly fetched code.
        val taken = user("app/user/register", "phone" to phone, "verificationCode" to code(phone), "password" to "y", "userType" to 0)
        assertNotEquals(0, taken.code)

        assertNotEquals(0, user("app/user/login", "phone" to phone, "password" to "Wrong123", "verificationCode" to "123456").code)
        // Login by code alone, with no password, returns the same user. userType is the string "0"
        // here, so Gson writes "0", while register sends the number 0.
        assertEquals(registered.data!!.userId, user("app/user/login", "phone" to phone, "verificationCode" to code(phone), "userType" to "0").data!!.userId)

        // A password change needs a valid code. Afterwards, as the next lines check, the old
        // password is refused and the new one logs in.
        assertNotEquals(0, user("app/user/changepwd", "phone" to phone, "password" to "Second123", "verificationCode" to "000000").code)
        assertEquals(0, user("app/user/changepwd", "phone" to phone, "password" to "Second123", "verificationCode" to code(phone)).code)
        assertNotEquals(0, user("app/user/login", "phone" to phone, "password" to "First123", "verificationCode" to "123456").code)
        assertEquals(0, user("app/user/login", "phone" to phone, "password" to "Second123", "verificationCode" to "123456").code)
    }

    @Test
    fun productListFiltersNarrowAndPagingEndsAtTheLastPage() {
        // Page 1 is not the last page and page 2 is, so the item count across both pages is used
        // as the unfiltered total.
        val all = list(1) {}
        assertEquals(false, all.lastPage)
        assertEquals(4, all.filterInfo!!.size)
        val second = list(2) {}
        assertEquals(true, second.lastPage)
        val total = all.listInfo!!.size + second.listInfo!!.size

        // Uses the code of the first option in the first filter group as the category filter.
        val category = all.filterInfo!![0].data!![0].code!!
        val byCategory = list(1) { paramCategory = category }.listInfo!!
        assertTrue(byCategory.isNotEmpty() && byCategory.size < total)
        val cheap = list(1) { paramPrice = "0-100" }.listInfo!!
        // The range "0-100" must give at least one item, and every price must be strictly below
        // 100.
        assertTrue(cheap.isNotEmpty() && cheap.all { it.price!!.toDouble() < 100 })
        val named = all.listInfo!![0].title!!
        assertTrue(list(1) { searchText = named }.listInfo!!.any { it.title == named })
        // Search text that matches no title gives an empty list, not an error.
        assertTrue(list(1) { searchText = "no such work" }.listInfo!!.isEmpty())
    }

    @Test
    fun homeAndDetailPagesParseIntoBlocksAndAnUnknownProductIsRefused() = runBlocking {
        // MultiTypeParser turns the page response into a list of BaseFeedType blocks, and the home
        // page must contain a FeedHotItem among them.
        val home = Http.get<List<com.lorvetra.zarkeur.model.BaseFeedType>> {
            url = "app/index/page"
            query = hashMapOf("pageCode" to "index_page")
            parser = MultiTypeParser()
        }!!
        assertTrue(home.data!!.any { it is FeedHotItem })

        val detail = Http.get<List<com.lorvetra.zarkeur.model.BaseFeedType>> {
            url = "app/index/page"
            query = hashMapOf("pageCode" to "detail_page_product", "id" to "101")
            parser = MultiTypeParser()
        }!!
        assertEquals(0, detail.code)
        assertTrue(detail.data!!.any { it is DetailDescription })

        // An unknown id still yields a parsed response, but with a non-zero code and a message
        // instead of blocks.
        val unknown = Http.get<List<com.lorvetra.zarkeur.model.BaseFeedType>> {
            url = "app/index/page"
            query = hashMapOf("pageCode" to "detail_page_product", "id" to "999")
            parser = MultiTypeParser()
        }!!
        assertNotEquals(0, unknown.code)
        assertTrue(unknown.message!!.isNotEmpty())

        // CategoryParser fills one AddressBean with separate province, city and district lists.
        val tree: AddressBean = Http.get<AddressBean> {
            url = "app/product/category/productType"
            parser = CategoryParser()
        }!!.data!!
        val province = tree.province!!.first()
        // first throws NoSuchElementException if no city's p equals the first province's i, which
        // fails the test.
        val city = tree.city!!.first { it.p == province.i }
        assertTrue(tree.district!!.any { it.p == city.i })
    }

    @Test
    fun uploadStoresTheFileAndServesItAtItsLink() = runBlocking {
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The temp file holds the four bytes 1, 2, 3 and 4. The upload must return a positive
        // mediaId, and reading the returned link must give back those same bytes.
        val result = Http.uploadFile<UploadResult> {
            url = "app/file/upload"
            filePath = file.absolutePath
            parser = object : BaseParser<UploadResult>() {}
        }!!.data!!
        assertTrue(result.mediaId!!.toLong() > 0)
        assertArrayEquals(file.readBytes(), URL(result.link).readBytes())
    }
}
