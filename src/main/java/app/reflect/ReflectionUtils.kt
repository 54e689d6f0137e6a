/*
 * Wraps class loading, method lookup and method invocation so that each step gives null instead of
 * throwing. Callers usually chain them: get a Class from classForName or loadClassFromContext,
 * find a Method with one of the two lookup methods, then pass both to invokeMethodSafely. A null
 * at any step must be checked before the next call.
 */
package app.reflect

import android.content.Context
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Every method here returns null when CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java) is true. Any unexpected
 * Throwable goes to CrashShieldHandler.handleThrowable and also gives null, so null means absent, blocked or failed alike.
 */
object ReflectionUtils {
    @JvmStatic
    fun classForName(className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        // The inner catch turns an expected missing class into a plain null without reporting it;
        // anything else reaches the outer catch and is reported.
        return try {
            try {
                // Class.forName(String) uses the class loader of ReflectionUtils and also
                // initializes the class it finds.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun loadClassFromContext(context: Context, className: String): Class<*>? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // Resolves through the context's class loader rather than the one that loaded
                // ReflectionUtils, and loadClass does not initialize the class.
                context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // getDeclaredMethod finds methods of any visibility declared on clazz itself, but
                // not inherited ones.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getPublicMethodSafely(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod finds only public methods, including those inherited from superclasses
                // and interfaces.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(clazz: Class<*>, method: Method, instance: Any?, vararg args: Any?): Any? {
        if (CrashShieldHandler.isObjectCrashing(ReflectionUtils::class.java)) {
            return null
        }
        return try {
            try {
                // A non-null instance that is not a clazz is rejected here by a
                // ClassCastException, which the outer catch reports; a null instance is passed on
                // as is, as static methods need.
                val obj = if (instance != null) clazz.cast(instance) else instance
                method.invoke(obj, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, ReflectionUtils::class.java)
            null
        }
    }
}
