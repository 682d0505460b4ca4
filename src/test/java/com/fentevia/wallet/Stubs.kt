/*
 * Starts the servers that tests talk to as separate java processes, which share this console's
 * output.
 */
package com.fentevia.wallet

import java.io.File
import java.net.ServerSocket
import java.net.Socket

fun freePort(): Int = ServerSocket(0).use { it.localPort }

/** Starts a stand-in server of stubs/ (a single-file Java program) on [port] of this machine, once it listens. */
fun startStub(program: String, port: Int, dataDir: String): Process {
    val java = File(System.getProperty("java.home"), "bin/java").path
    val process = ProcessBuilder(java, program, "$port", dataDir).inheritIO().start()
    // Polls up to 300 times, 100 ms apart (about 30 seconds), for a connection; if none succeeds,
    // it destroys the process and throws.
    repeat(300) {
        if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return process
        Thread.sleep(100)
    }
    process.destroy()
    error("$program did not start")
}
