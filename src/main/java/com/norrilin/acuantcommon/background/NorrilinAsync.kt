/*
 * Runs one subclass task on its own freshly started handler thread and turns any exception it
 * throws into an error for the listener. execute starts the thread and posts the task once. cancel
 * flags the task and removes it if it has not run yet. endHandler flags the task, drops pending
 * work and quits the thread.
 */
package com.norrilin.acuantcommon.background

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.norrilin.acuantcommon.model.NorrilinError
import java.net.UnknownHostException
import java.util.UUID

abstract class NorrilinAsync(
    private val errorOnlyListener: NorrilinListener
) {
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    private var started = false
    private var queued = false
    protected var isCanceled = false

    private fun startHandler ()
    {
        if(!started)
        {
            started = true
            thread = HandlerThread(UUID.randomUUID().toString())
            thread?.start()
            thread?.let {
                handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Handler.createAsync(it.looper)
                }else {
                    Handler(it.looper)
                }
            }
        }
    }

    fun endHandler ()
    {
        if(started)
        {
            started = false
            // Set before quitting so that a subclass checking isCanceled skips results from work
            // that is still running.
            isCanceled = true

            handler?.removeCallbacksAndMessages(null)
            handler = null
            thread?.quit()
            thread = null
        }
    }
    private val runnable = Runnable {
        try
        {
            this.doInBackground()
        }
        catch (e: UnknownHostException)
        {
            errorOnlyListener.onError(NorrilinError(-4, "Network request failed", e.toString()))
        }
        catch (e: Exception)
        {
            errorOnlyListener.onError(NorrilinError(-9999, "Unexpected error occurred, usually indicates a try catch caught an error that was not expected to be hit.", e.toString()))
        }
    }

    @Throws(IllegalThreadStateException::class)
    fun execute(): NorrilinAsync {
        // queued is never reset, so repeat calls return this without posting again, even after
        // endHandler.
        if(!queued)
        {
            queued = true
            startHandler()

            handler?.post(runnable) ?: throw IllegalThreadStateException()
        }

        return this
    }

    fun cancel()
    {
        isCanceled = true
        // Only a task that has not started is removed; a running doInBackground carries on and
        // must check isCanceled itself.
        handler?.removeCallbacks(runnable)
    }

    @Throws(Exception::class)
    abstract fun doInBackground()
}
