/*
 * Starts fire-and-forget coroutines in GlobalScope on the Default or Main dispatcher, printing any
 * Exception instead of passing it to the caller. doBackgroundAndMain chains a Default-dispatcher
 * task to a Main-dispatcher follow-up through doMainThread.
 */
package app.elrifen.core.extension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Threading {

    fun doBackground(func:suspend () -> Unit)
    {
        GlobalScope.launch(Dispatchers.Default)
        {
            try{
                func()
            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }

    fun doMainThread(func:suspend () -> Unit)
    {
        GlobalScope.launch(Dispatchers.Main)
        {
            try{
                func()
            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }

    // "GlobalScope" is a delicate API and its use requires care.
    fun doBackgroundAndMain(func:suspend () -> Unit, updateUI:suspend () -> Unit)
    {
        GlobalScope.launch(Dispatchers.Default)
        {
            try{
                func()
            }catch (e:Exception)
            {
                e.printStackTrace()
                // Skips updateUI when func throws, so the UI step runs only after func completes
                // normally.
                return@launch;
            }
            // This try only sees failures in launching, because updateUI's own exceptions are
            // caught inside doMainThread's separate coroutine.
            try{
                doMainThread{
                    updateUI();
                }

            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }

}
