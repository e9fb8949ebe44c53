// Stand-in for the app's backend server, which cannot be had here: a small HTTP server on 127.0.0.1 that answers
// every endpoint the app calls (paths relative to Http's base URL) from its own in-memory state, seeded from
// stubs/backend/seed.json. Every reply is HTTP 200 with the envelope {"code":0,"message":"…","data":…}; a failed
// rule gives a non-zero code and a message. Start it with Backend.start() (tests) or main() (the start command).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.LocalDate
import kotlin.random.Random

object Backend {
    const val SEED_FILE = "stubs/backend/seed.json"
    const val PAGE_SIZE = 10

    const val BAD_REQUEST = 1000
    const val WRONG_CODE = 1001
    const val PHONE_TAKEN = 1002
    const val WRONG_PASSWORD = 1003
    const val UNKNOWN_USER = 1004
    const val UNKNOWN_PRODUCT = 1005
    const val UNKNOWN_CATEGORY = 1006
    const val UNKNOWN_SHOP = 1007
    const val UNKNOWN_PATH = 404

    private class Fail(val code: Int, message: String) : Exception(message)

    private class StoredFile(val contentType: String, val bytes: ByteArray)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var port = 18080

    private lateinit var seed: JsonObject
    private val users = mutableListOf<JsonObject>()
    private val shops = mutableListOf<JsonObject>()
    private val products = mutableListOf<JsonObject>()
    private val media = mutableMapOf<Long, String>()
    private val files = mutableMapOf<Long, StoredFile>()
    private val codes = mutableMapOf<String, String>()
    private val collects = mutableSetOf<Triple<String, String, String>>()
    private var nextUserId = 1L
    private var nextShopId = 1L
    private var nextProductId = 1L
    private var nextMediaId = 1L

    /** Serves on the port of the app's zarkeur.baseUrl setting when it names one, else on 18080. */
    fun start(port: Int = URI(System.getProperty("zarkeur.baseUrl", "")).port.takeIf { it > 0 } ?: 18080) {
        stop()
        reset()
        this.port = port
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Drops everything stored since and reloads the seed file. */
    @Synchronized
    fun reset() {
        seed = JsonParser.parseString(File(SEED_FILE).readText()).asJsonObject
        users.clear(); shops.clear(); products.clear(); media.clear(); files.clear(); codes.clear(); collects.clear()
        seed["users"].asJsonArray.forEach { users.add(it.asJsonObject.deepCopy()) }
        seed["shops"].asJsonArray.forEach { shops.add(it.asJsonObject.deepCopy()) }
        seed["products"].asJsonArray.forEach { products.add(it.asJsonObject.deepCopy()) }
        seed["media"].asJsonObject.entrySet().forEach { media[it.key.toLong()] = it.value.asString }
        seed["collects"].asJsonArray.forEach {
            val c = it.asJsonObject
            collects.add(Triple(c.str("userId"), c.str("targetId"), c.str("collectType")))
        }
        nextUserId = users.maxOf { it.str("userId").toLong() } + 1
        nextShopId = shops.maxOf { it.str("shopId").toLong() } + 1
        nextProductId = products.maxOf { it.str("productId").toLong() } + 1
        nextMediaId = media.keys.max() + 1
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.removePrefix("/")
            val body = ex.requestBody.readBytes()
            if (path.startsWith("files/")) return serveFile(ex, path.removePrefix("files/"))
            val query = parseQuery(ex.requestURI.rawQuery)
            val reply = try {
                envelope(0, "success", route(path, query, body, ex.requestHeaders.getFirst("Content-Type")))
            } catch (f: Fail) {
                envelope(f.code, f.message ?: "", null)
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).toByteArray())
        } catch (e: Exception) {
            send(ex, 500, "application/json;charset=UTF-8", gson.toJson(envelope(500, e.toString(), null)).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun route(path: String, query: Map<String, String>, body: ByteArray, contentType: String?): JsonElement? {
        val json by lazy { jsonBody(body) }
        return when (path) {
            "app/user/getCode" -> getCode(query["phone"] ?: "")
            "app/user/register" -> register(json)
            "app/user/login" -> login(json)
            "app/user/changepwd" -> changePassword(json)
            "app/user/update" -> updateUser(json)
            "app/user/collect/add" -> collect(json, true)
            "app/user/collect/canel" -> collect(json, false)
            "app/user/shop/save" -> saveShop(json)
            "app/user/shop/update" -> updateShop(json)
            "app/file/upload" -> upload(body, contentType ?: "")
            "app/product/save" -> saveProduct(json)
            "app/product/list" -> listProducts(json)
            "app/product/filter/more" -> filterMore(query["categoryCode"] ?: "")
            "app/product/category/productType" -> seed["categories"]
            "app/index/page" -> when (query["pageCode"]) {
                "index_page" -> homePage()
                "detail_page_product" -> detailPage(query["id"] ?: "")
                else -> throw Fail(BAD_REQUEST, "未知页面 ${query["pageCode"]}")
            }
            else -> if (path.startsWith("app/product/category/")) categoryParams(path.removePrefix("app/product/category/"))
            else throw Fail(UNKNOWN_PATH, "接口不存在 $path")
        }
    }

    // ---- users

    private fun getCode(phone: String): JsonElement {
        if (phone.isBlank()) throw Fail(BAD_REQUEST, "手机号不能为空")
        val code = Random.nextInt(100000, 1000000).toString()
        codes[phone] = code
        return gson.toJsonTree(code)
    }

    /** Checks the code last issued for the phone; a matched code is used up. */
    private fun useCode(phone: String, code: String) {
        if (code.isEmpty() || codes[phone] != code) throw Fail(WRONG_CODE, "验证码错误")
        codes.remove(phone)
    }

    private fun register(req: JsonObject): JsonElement {
        val phone = req.str("phone")
        if (phone.isBlank()) throw Fail(BAD_REQUEST, "手机号不能为空")
        if (userByPhone(phone) != null) throw Fail(PHONE_TAKEN, "该手机号已注册")
        useCode(phone, req.str("verificationCode"))
        val user = JsonObject().apply {
            addProperty("userId", (nextUserId++).toString())
            addProperty("phone", phone)
            addProperty("password", req.str("password"))
            addProperty("userName", "")
            addProperty("nickName", "用户" + phone.takeLast(4))
            addProperty("userMail", "")
            addProperty("userPhoto", "")
            addProperty("userType", req.str("userType").toIntOrNull() ?: 0)
            addProperty("registerTime", LocalDate.now().let { "${it.year}年${it.monthValue}月${it.dayOfMonth}日" })
        }
        users.add(user)
        return userReply(user)
    }

    /** A non-empty password is checked; without one the verification code is. */
    private fun login(req: JsonObject): JsonElement {
        val phone = req.str("phone")
        val user = userByPhone(phone) ?: throw Fail(UNKNOWN_USER, "该手机号尚未注册")
        val password = req.str("password")
        if (password.isNotEmpty()) {
            if (password != user.str("password")) throw Fail(WRONG_PASSWORD, "密码错误")
        } else {
            useCode(phone, req.str("verificationCode"))
        }
        return userReply(user)
    }

    private fun changePassword(req: JsonObject): JsonElement {
        val phone = req.str("phone")
        val user = userByPhone(phone) ?: throw Fail(UNKNOWN_USER, "该手机号尚未注册")
        val password = req.str("password")
        if (password.isEmpty()) throw Fail(BAD_REQUEST, "密码不能为空")
        useCode(phone, req.str("verificationCode"))
        user.addProperty("password", password)
        return userReply(user)
    }

    private fun updateUser(req: JsonObject): JsonElement {
        val user = userById(req.str("userId")) ?: throw Fail(UNKNOWN_USER, "用户不存在")
        val phone = req.str("phone")
        if (phone.isNotEmpty() && phone != user.str("phone")) {
            if (userByPhone(phone) != null) throw Fail(PHONE_TAKEN, "该手机号已注册")
            user.addProperty("phone", phone)
        }
        if (req.str("password").isNotEmpty()) user.addProperty("password", req.str("password"))
        for (key in listOf("userName", "nickName", "userMail", "userPhoto")) {
            if (req.has(key) && !req[key].isJsonNull) user.addProperty(key, req.str(key))
        }
        return userReply(user)
    }

    private fun userReply(user: JsonObject) = JsonObject().apply {
        for (key in listOf("userId", "userName", "userMail", "nickName", "userPhoto", "phone", "userType")) add(key, user[key])
    }

    private fun userByPhone(phone: String) = users.firstOrNull { it.str("phone") == phone }
    private fun userById(id: String) = users.firstOrNull { it.str("userId") == id }

    // ---- collects

    /** Records (add) or drops a user's collect of a product; data is the product's collect count. */
    private fun collect(req: JsonObject, add: Boolean): JsonElement {
        val userId = req.str("userId")
        val productId = req.str("targetId")
        userById(userId) ?: throw Fail(UNKNOWN_USER, "用户不存在")
        productById(productId) ?: throw Fail(UNKNOWN_PRODUCT, "商品不存在")
        val entry = Triple(userId, productId, req.str("collectType"))
        if (add) collects.add(entry) else collects.remove(entry)
        return gson.toJsonTree(collectCount(productId))
    }

    private fun collectCount(productId: String) = collects.count { it.second == productId }

    // ---- shops

    private fun saveShop(req: JsonObject): JsonElement {
        userById(req.str("userId")) ?: throw Fail(UNKNOWN_USER, "用户不存在")
        val shop = req.deepCopy().apply { addProperty("shopId", (nextShopId++).toString()) }
        shops.add(shop)
        return shop
    }

    private fun updateShop(req: JsonObject): JsonElement {
        val shop = shops.firstOrNull { it.str("shopId") == req.str("shopId") } ?: throw Fail(UNKNOWN_SHOP, "店铺不存在")
        req.entrySet().filter { it.key != "shopId" && !it.value.isJsonNull }.forEach { shop.add(it.key, it.value) }
        return shop
    }

    // ---- files

    /** Stores the multipart part named "file". */
    private fun upload(body: ByteArray, contentType: String): JsonElement {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Fail(BAD_REQUEST, "需要 multipart 请求")
        // ISO-8859-1 maps each byte to one char, so indexes in the text are byte offsets.
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull {
            val head = it.substringBefore("\r\n\r\n")
            head.contains("Content-Disposition", true) && head.contains("name=\"file\"")
        } ?: throw Fail(BAD_REQUEST, "缺少 file")
        val head = part.substringBefore("\r\n\r\n")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val type = head.lines().firstOrNull { it.startsWith("Content-Type:", true) }?.substringAfter(":")?.trim()
        val id = nextMediaId++
        files[id] = StoredFile(type ?: "application/octet-stream", content.toByteArray(Charsets.ISO_8859_1))
        media[id] = "http://127.0.0.1:$port/files/$id"
        return JsonObject().apply {
            addProperty("link", media[id])
            addProperty("mediaId", id.toString())
        }
    }

    private fun serveFile(ex: HttpExchange, id: String) {
        val file = id.toLongOrNull()?.let { files[it] }
        if (file == null) send(ex, 404, "text/plain", "no such file".toByteArray())
        else send(ex, 200, file.contentType, file.bytes)
    }

    // ---- products

    private fun saveProduct(req: JsonObject): JsonElement {
        userById(req.str("ownerId")) ?: throw Fail(UNKNOWN_USER, "用户不存在")
        val product = req.deepCopy().apply { addProperty("productId", (nextProductId++).toString()) }
        products.add(product)
        return product
    }

    /** Filters by the request's filterParams, newest first, one page of PAGE_SIZE. */
    private fun listProducts(req: JsonObject): JsonElement {
        val filter = req["filterParams"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val search = filter.str("searchText")
        val category = filter.str("paramCategory")
        val attribute = filter.str("paramAttributeId")
        val price = filter.str("paramPrice")
        val userType = filter.str("paramUserType")
        val matched = products.filter { p ->
            (search.isEmpty() || p.str("productName").contains(search, true) || p.str("productDesc").contains(search, true)) &&
                (category.isEmpty() || p.str("categoryCode").startsWith(category)) &&
                (attribute.isEmpty() || p.str("attributionId") == attribute) &&
                (price.isEmpty() || inPriceRange(minPrice(p), price)) &&
                (userType.isEmpty() || userById(p.str("ownerId"))?.str("userType") == userType)
        }.reversed()
        val page = maxOf(1, req.str("page").toIntOrNull() ?: 1)
        val pageItems = matched.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        return JsonObject().apply {
            addProperty("pageIndex", page)
            addProperty("lastPage", page * PAGE_SIZE >= matched.size)
            add("filterInfo", filterInfo())
            add("listInfo", JsonArray().apply { pageItems.forEach { add(hotItem(it)) } })
        }
    }

    /** A range code is "min-max" (max may be empty); products without a price are outside every range. */
    private fun inPriceRange(price: BigDecimal?, code: String): Boolean {
        price ?: return false
        val min = code.substringBefore("-").toBigDecimalOrNull() ?: BigDecimal.ZERO
        val max = code.substringAfter("-", "").toBigDecimalOrNull()
        return price >= min && (max == null || price < max)
    }

    private fun minPrice(p: JsonObject): BigDecimal? =
        p.arr("priceList").mapNotNull { it.asJsonObject.str("price").toBigDecimalOrNull() }.minOrNull()

    private fun productById(id: String) = products.firstOrNull { it.str("productId") == id }

    /** The list row / hot item as FeedHotItem reads it. */
    private fun hotItem(p: JsonObject) = JsonObject().apply {
        addProperty("productId", p.str("productId"))
        addProperty("imgUrl", imageLinks(p, "headMediaIdList").firstOrNull() ?: "")
        addProperty("price", minPrice(p)?.toPlainString() ?: "")
        addProperty("title", p.str("productName"))
        addProperty("subTitle", p.str("categoryName"))
        addProperty("content", p.str("productDesc"))
    }

    private fun imageLinks(p: JsonObject, key: String) = p.arr(key).mapNotNull { media[it.asLong] }

    // ---- filters and categories

    /** One filter option in the form the filter popups read. */
    private fun option(name: String, id: String, code: String?, children: List<JsonObject>? = null) = JsonObject().apply {
        addProperty("itemName", name)
        addProperty("id", id)
        if (code != null) addProperty("code", code)
        addProperty("selectStatus", 0)
        if (children != null) add("childList", JsonArray().apply { children.forEach { add(it) } })
    }

    private fun namedOptions(key: String) = seed[key].asJsonArray.mapIndexed { i, it ->
        option(it.asJsonObject.str("name"), (i + 1).toString(), it.asJsonObject.str("code"))
    }

    /** With children, the list ends in the "more" entry (code "more") that the area popup sends as tag "more". */
    private fun categoryOption(node: JsonObject, withChildren: Boolean): JsonObject =
        option(node.str("paramName"), node.str("paramCode"), node.str("paramCode"),
            if (withChildren) node.arr("subList").map { categoryOption(it.asJsonObject, false) } + option("更多", "more", "more") else null)

    private fun userTypeGroup() = option("身份", "1", null, namedOptions("userTypes"))

    /** The four filter tabs: category (two levels), attribute, price range, user type. */
    private fun filterInfo() = JsonArray().apply {
        fun tab(text: String, data: List<JsonObject>) = add(JsonObject().apply {
            addProperty("text", text)
            add("data", JsonArray().apply { data.forEach { add(it) } })
        })
        tab("分类", seed["categories"].asJsonArray.map { categoryOption(it.asJsonObject, true) })
        tab("属性", namedOptions("attributes"))
        tab("价格", namedOptions("priceRanges"))
        tab("身份", listOf(userTypeGroup()))
    }

    /** The "more" filter: the user types, plus the given category's subcategories when a code is sent. */
    private fun filterMore(categoryCode: String): JsonElement {
        val data = mutableListOf(userTypeGroup())
        if (categoryCode.isNotEmpty()) {
            val node = categoryPath(categoryCode).last()
            data.add(option(node.str("paramName"), node.str("paramCode"), node.str("paramCode"),
                node.arr("subList").map { categoryOption(it.asJsonObject, false) }))
        }
        return JsonObject().apply {
            addProperty("text", "更多")
            add("data", JsonArray().apply { data.forEach { add(it) } })
        }
    }

    /** The nodes from the top level down to the category with this code. */
    private fun categoryPath(code: String): List<JsonObject> {
        fun find(nodes: List<JsonElement>, path: List<JsonObject>): List<JsonObject>? {
            for (n in nodes) {
                val node = n.asJsonObject
                if (node.str("paramCode") == code) return path + node
                find(node.arr("subList"), path + node)?.let { return it }
            }
            return null
        }
        return find(seed["categories"].asJsonArray.toList(), emptyList()) ?: throw Fail(UNKNOWN_CATEGORY, "类目不存在 $code")
    }

    /** The parameters to fill in for a category: those of its top-level category. */
    private fun categoryParams(code: String): JsonElement =
        seed["categoryParams"].asJsonObject[categoryPath(code).first().str("paramCode")] ?: JsonArray()

    // ---- pages in MultiTypeParser's block form: [{"blockKey": {...}}, ...]

    private fun JsonArray.block(key: String, value: JsonObject) = add(JsonObject().apply { add(key, value) })

    private fun JsonArray.titleBlock(title: String, subTitle: String) = block("detailTitle", JsonObject().apply {
        addProperty("title", title)
        addProperty("subTitle", subTitle)
    })

    private fun JsonArray.hotGoods(title: String, items: List<JsonObject>) {
        if (items.isEmpty()) return
        block("feedCategory", JsonObject().apply { addProperty("title", title) })
        block("feedHotGoods", JsonObject().apply { add("list", JsonArray().apply { items.forEach { add(hotItem(it)) } }) })
    }

    private fun list(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }

    private fun homePage() = JsonArray().apply {
        val newest = products.reversed()
        block("feedBanner", JsonObject().apply {
            add("bannerList", list(newest.filter { imageLinks(it, "headMediaIdList").isNotEmpty() }.take(3).map { p ->
                JsonObject().apply {
                    addProperty("imgUrl", imageLinks(p, "headMediaIdList").first())
                    addProperty("jumpAction", "zarkeur://jump/main/detail?productId=${p.str("productId")}")
                }
            }))
        })
        block("feedMain", JsonObject().apply { add("list", seed["home"].asJsonObject["diamond"]) })
        block("feedSeparatorStyle", JsonObject().apply {
            addProperty("bgColor", "#F5F5F5"); addProperty("margin", 0); addProperty("lineHeight", 10)
        })
        block("feedFeature", JsonObject().apply { add("list", seed["home"].asJsonObject["ads"]) })
        block("feedColumns", JsonObject().apply {
            add("list", list(seed["categories"].asJsonArray.map { it.asJsonObject }.map { top ->
                JsonObject().apply {
                    val cover = newest.firstOrNull { it.str("categoryCode").startsWith(top.str("paramCode")) }
                    addProperty("bgUrl", cover?.let { imageLinks(it, "headMediaIdList").firstOrNull() } ?: "")
                    addProperty("title", top.str("paramName"))
                    addProperty("content", top.arr("subList").joinToString("、") { it.asJsonObject.str("paramName") })
                }
            }))
        })
        // most collected first; equal counts newest first
        hotGoods("热门商品", newest.sortedByDescending { collectCount(it.str("productId")) }.take(PAGE_SIZE))
    }

    private fun detailPage(id: String) = JsonArray().apply {
        val p = productById(id) ?: throw Fail(UNKNOWN_PRODUCT, "商品不存在 $id")
        val owner = userById(p.str("ownerId")) ?: JsonObject()
        val shop = shops.firstOrNull { p.str("shopId").isNotEmpty() && it.str("shopId") == p.str("shopId") }
            ?: shops.firstOrNull { it.str("userId") == owner.str("userId") }
        val prices = p.arr("priceList")
        block("feedBanner", JsonObject().apply {
            add("bannerList", list(imageLinks(p, "headMediaIdList").map { JsonObject().apply { addProperty("imgUrl", it) } }))
        })
        block("detailDescription", JsonObject().apply {
            addProperty("price", minPrice(p)?.let { "¥" + it.toPlainString() } ?: "")
            addProperty("title", p.str("productName"))
            addProperty("subTitle", listOf(p.str("provinceName"), p.str("cityName"), p.str("categoryName"))
                .filter { it.isNotEmpty() }.joinToString(" "))
            addProperty("summary", p.str("productDesc"))
        })
        titleBlock("手工作品信息", "Handmade-work Information")
        block("detailFeature", JsonObject().apply {
            addProperty("selectionText", "共${prices.size}个规格可选")
            add("imgList", JsonArray().apply {
                prices.map { it.asJsonObject.str("colorUrl") }.filter { it.isNotEmpty() }.forEach { add(it) }
            })
            add("featureList", list(p.arr("paramList").map { it.asJsonObject }.map {
                JsonObject().apply { addProperty("type", it.str("paramName")); addProperty("content", it.str("paramValue")) }
            }))
            add("priceList", JsonArray().apply { prices.forEach { add(it) } })
        })
        titleBlock("商家简介", "About Business")
        block("detailShop", JsonObject().apply {
            addProperty("imgUrl", shop?.str("shopLogo")?.takeIf { it.isNotEmpty() } ?: owner.str("userPhoto"))
            addProperty("title", shop?.str("nickName")?.takeIf { it.isNotEmpty() } ?: (owner.str("nickName") + "的小店"))
            addProperty("nickName", "店主昵称：" + owner.str("nickName"))
            addProperty("registerTime", "注册时间：" + owner.str("registerTime"))
            addProperty("linkText", "前往店铺首页 >>")
        })
        val details = imageLinks(p, "detailMediaIdList")
        if (details.isNotEmpty()) titleBlock("手工作品详情", "Handmade-work Detail")
        details.forEach { link -> block("detailImage", JsonObject().apply { addProperty("detailImageUrl", link) }) }
        // the top-level category whose code begins the product's, as the home page's columns match
        val top = seed["categories"].asJsonArray.map { it.asJsonObject.str("paramCode") }
            .firstOrNull { p.str("categoryCode").startsWith(it) }
        hotGoods("热门商品", products.reversed().filter { it !== p && top != null && it.str("categoryCode").startsWith(top) }
            .take(PAGE_SIZE))
    }

    // ---- plumbing

    private fun envelope(code: Int, message: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("data", data)
    }

    private fun jsonBody(body: ByteArray): JsonObject = try {
        JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    } catch (e: Exception) {
        throw Fail(BAD_REQUEST, "请求体不是 JSON")
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** A member as text: numbers as written ("3"), missing or null as "". */
    private fun JsonObject.str(key: String): String =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun JsonObject.arr(key: String): List<JsonElement> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
}

fun main() {
    Backend.start()
    println("Backend stand-in on http://127.0.0.1:18080/ (seed ${Backend.SEED_FILE})")
    Thread.currentThread().join()
}
