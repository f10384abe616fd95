package com.zenterix.me

import launcher.Phone
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Each test class runs against its own stub server (stubs/server), which the setting xapi.host
 * points the app at; every test starts the app with fresh storage, as a new install would.
 */
abstract class AppTest {

    fun launch(): Phone = Phone().start(MainActivity::class.java)

    fun logIn(user: String, password: String): Phone {
        val phone = launch().type("etUserName", user).type("etPassword", password).tap("btLogin")
        return phone.waitFor("the tabs") { phone.top is MainActivity }
    }

    companion object {
        private var server: Process? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val line = process.inputStream.bufferedReader().readLine()
            System.setProperty("xapi.host", line.removePrefix("listening ").trimEnd('/'))
            server = process
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.destroy()
            System.clearProperty("xapi.host")
        }
    }
}
