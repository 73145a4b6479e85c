/*
 * Builds a log tag for a calling frame as Class.method(L:line), with the package stripped from the
 * class name and a fixed prefix added.
 */
package app.trace

import android.text.TextUtils

/**
 * 호출자의 함수명과 라인번호를 #TAG 형식으로 정의
 */
object CallerTag {

    fun buildCallerTag() : String {
        val stacks = Thread.currentThread().stackTrace
        // Fixed depth 4: adding or removing a wrapper between the caller and this method shifts
        // which frame gets reported.
        val lastStack = stacks[4]

        val fqn = lastStack.className
        val lastDotIndex = fqn.lastIndexOf(".")

        var className = fqn.substring(lastDotIndex + 1)
        var methodName = lastStack.methodName
        var lineNumber = lastStack.lineNumber

        var fmt = "%s.%s(L:%d)"

        var callerTag = String.format(fmt, className, methodName, lineNumber)

        if (!TextUtils.isEmpty("atome.sdk")) {
            callerTag = "atome.sdk:${callerTag}"
        }

        return callerTag
    }

}
