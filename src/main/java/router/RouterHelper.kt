package router

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.File

/**
 * The app's router: ARouter, with the routes of every @Route class in the build.
 *
 * No route tables are generated for the Kotlin @Route classes, so init() reads the @Route path of
 * each class file on the class path (the annotation is kept in the class file, not at run time)
 * and hands the routes to ARouter group by group before ARouter starts.
 */
object RouterHelper {

    private const val ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;"
    private var routesLoaded = false

    @JvmStatic
    fun init(application: Application) {
        loadRoutes()
        ARouter.init(application)
    }

    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun getRouter(): ARouter = ARouter.getInstance()

    @Synchronized
    private fun loadRoutes() {
        if (routesLoaded) return
        routesLoaded = true
        val groups = HashMap<String, HashMap<String, RouteMeta>>()
        val loader = RouterHelper::class.java.classLoader!!
        for (url in loader.getResources("")) {
            if (url.protocol != "file") continue
            val root = File(url.toURI())
            root.walkTopDown().filter { it.isFile && it.name.endsWith(".class") }.forEach { file ->
                val bytes = file.readBytes()
                if (!String(bytes, Charsets.ISO_8859_1).contains(ROUTE)) return@forEach
                val (className, path) = readRoute(bytes) ?: return@forEach
                val meta = routeMeta(loader, className, path) ?: return@forEach
                val routes = groups.getOrPut(meta.group) { HashMap() }
                // Where two classes claim one path, the class the path names answers it.
                if (routes[path]?.destination?.simpleName == path.substringAfterLast('/')) return@forEach
                routes[path] = meta
            }
        }
        for ((group, routes) in groups) {
            LogisticsCenter.addRouteGroupDynamic(group, IRouteGroup { atlas -> atlas.putAll(routes) })
        }
    }

    private fun routeMeta(loader: ClassLoader, className: String, path: String): RouteMeta? {
        val cls = try {
            Class.forName(className, false, loader)
        } catch (e: Throwable) {
            return null
        }
        val type = when {
            Activity::class.java.isAssignableFrom(cls) -> RouteType.ACTIVITY
            androidx.fragment.app.Fragment::class.java.isAssignableFrom(cls) -> RouteType.FRAGMENT
            IProvider::class.java.isAssignableFrom(cls) -> RouteType.PROVIDER
            else -> return null
        }
        val group = path.substring(1).substringBefore('/')
        return RouteMeta.build(type, cls, path, group, -1, Int.MIN_VALUE)
    }

    /** The class name and the @Route path of a class file, read from its constant pool and attributes. */
    private fun readRoute(bytes: ByteArray): Pair<String, String>? {
        val input = DataInputStream(ByteArrayInputStream(bytes))
        input.skipBytes(8)
        val count = input.readUnsignedShort()
        val utf8 = arrayOfNulls<String>(count)
        val classNames = IntArray(count)
        var i = 1
        while (i < count) {
            when (input.readUnsignedByte()) {
                1 -> utf8[i] = input.readUTF()
                7 -> classNames[i] = input.readUnsignedShort()
                8, 16, 19, 20 -> input.skipBytes(2)
                15 -> input.skipBytes(3)
                5, 6 -> { input.skipBytes(8); i++ }
                else -> input.skipBytes(4)
            }
            i++
        }
        input.skipBytes(2)
        val className = utf8[classNames[input.readUnsignedShort()]]!!.replace('/', '.')
        input.skipBytes(2)
        input.skipBytes(2 * input.readUnsignedShort())
        repeat(2) { // fields, then methods
            repeat(input.readUnsignedShort()) {
                input.skipBytes(6)
                repeat(input.readUnsignedShort()) { input.skipBytes(2); input.skipBytes(input.readInt()) }
            }
        }
        repeat(input.readUnsignedShort()) {
            val name = utf8[input.readUnsignedShort()]
            val length = input.readInt()
            if (name != "RuntimeInvisibleAnnotations" && name != "RuntimeVisibleAnnotations") {
                input.skipBytes(length)
                return@repeat
            }
            repeat(input.readUnsignedShort()) {
                val type = utf8[input.readUnsignedShort()]
                repeat(input.readUnsignedShort()) {
                    val key = utf8[input.readUnsignedShort()]
                    val value = readElementValue(input, utf8)
                    if (type == ROUTE && key == "path" && value != null) return className to value
                }
            }
        }
        return null
    }

    /** Reads one annotation element value; returns it when it is a string constant. */
    private fun readElementValue(input: DataInputStream, utf8: Array<String?>): String? {
        when (input.readUnsignedByte().toChar()) {
            's' -> return utf8[input.readUnsignedShort()]
            'e' -> input.skipBytes(4)
            '@' -> {
                input.skipBytes(2)
                repeat(input.readUnsignedShort()) { input.skipBytes(2); readElementValue(input, utf8) }
            }
            '[' -> repeat(input.readUnsignedShort()) { readElementValue(input, utf8) }
            else -> input.skipBytes(2)
        }
        return null
    }
}
