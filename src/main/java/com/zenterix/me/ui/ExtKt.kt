/*
 * Extension helpers for screens, views, WebViews, LinearLayouts and EditTexts that wire click
 * actions, inflate item and dialog views, rewrite HTML and format text. The top-level mockUser and
 * mockPass values are shared state: the QA account picker in testQA overwrites them, then logs out
 * and restarts the app. waitForRun posts work to the main looper. setAction uses it to re-enable a
 * clicked view, and testQA uses it to post a delayed notification. setStatusView binds its items
 * first and then calls setSingleChoice, which attaches selection handling to the children that now
 * exist.
 */
package com.zenterix.me.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout

import app.elrifen.core.extension.IBindList
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.setItems
import app.elrifen.core.extension.setText
import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.ScreenAction
import app.elrifen.core.ui.ScreenRouter
import app.elrifen.core.ui.screenStack

import com.zenterix.me.AppConfig
import com.zenterix.me.MainActivity
import com.zenterix.me.R
import com.zenterix.me.data.mocks
import com.zenterix.me.utils.NotificationModel
import com.zenterix.me.utils.NotifyHelper
import com.zenterix.me.widgets.GalaxyWidgets
import com.zenterix.me.widgets.PairTextView

import org.jsoup.Jsoup

/**
 * Starts from the values in mocks and is replaced when one of the QA test accounts is picked.
 */
var mockUser:String = mocks.userName
var mockPass:String = mocks.userPassw
/**
 * Posts runner to the main thread's looper after delay milliseconds, so it runs on the UI thread
 * whatever thread calls it; the default delay is 500 ms.
 */
fun waitForRun(delay:Long = 500L,runner:()->Unit){
    Handler(Looper.getMainLooper()).postDelayed({
        runner()
    },delay)
}
fun View.setAction(action:ScreenAction){
    this.setOnClickListener {
        // Disabling the view before the action and re-enabling it 200 ms later ignores repeat taps
        // in that window, so a quick double tap fires the action once.
        it.isEnabled = false
        action.doit()
        waitForRun(200) {
            it.isEnabled = true
        }
    }
}
fun Screen.setHeaderText(text:String){
    contentView.setText(R.id.headerText,text)
}

fun Screen.itemView(viewId:Int):View{
    return  inflateGroup(R.layout.items,viewId)
}
fun Screen.restartApp(){
    ScreenRouter(context).restart(MainActivity::class.java)
}
fun Screen.bindAction(viewId:Int,action:ScreenAction){
    fv<View>(viewId).setAction(action)
}
fun Screen.actionShow(viewId: Int,target:Screen){
    fv<View>(viewId).setAction(ScreenAction(this,target))
}
fun Screen.setPairText(viewId:Int,text:String){
    fv<PairTextView>(viewId).setValue(text)
}
/**
 * Looks up the tagged empty view in contentView before adding one, so repeated calls with true
 * never stack duplicates; false removes that tagged view from viewData.
 */
fun Screen.showEmptyData(value:Boolean,viewData:ViewGroup,text:String = "No Data"){
    if(value){
         val empty = contentView.findViewWithTag<View>("empty_view")
        if(empty == null){
            val emptyView = context.getViewInflate(R.layout.view_empty_data)
            emptyView.tag = "empty_view"
            emptyView.setText(R.id.tvEmptyDataText,text)
            viewData.addView(emptyView)
        }
    }else{
        val empty = contentView.findViewWithTag<View>("empty_view")
        viewData.removeView(empty)

    }
}
fun WebView.loadContent(data:String){
    var htmlString = data
    htmlString = htmlString.replace("\\u003C","<")
    htmlString = htmlString.replace("\\u003E",">")
    htmlString = htmlString.replace("\\u0027","'")
    htmlString = htmlString.replace("\\u0026","&")
    htmlString = htmlString.replace("\\r\\n","\n")

    loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null);
}
/**
 * Removes every existing style element and appends the given style element to the head; only the
 * returned HTML changes, never the WebView.
 */
fun WebView.replaceStyle(data:String,style:String): String {
    val document = Jsoup.parse(data)
    val styles = document.select("style")
    styles.remove()
    document.head().append(style)
    return document.html()
}
/**
 * Each action becomes one status item showing its name and a fixed count of "1"; clicking an item
 * runs its action.
 */
fun LinearLayout.setStatusView(actions:List<ScreenAction>){
    this.setItems(object: IBindList<ScreenAction>{
        override fun getData(): List<ScreenAction> {
            return actions
        }

        override fun onGetItemView(): View {
            return  context.inflateGroup(R.layout.items, R.id.apptStatus)
        }

        override fun onClick(entity: ScreenAction) {
            entity.doit()
        }
        override fun bind(itemView: View, entity: ScreenAction) {
           itemView.setText(R.id.tvStatusText,entity.name)
            itemView.setText(R.id.tvApptCount,"1")
        }
    })
    // Marks the first status item as selected; if there are no children, setSingleChoice returns
    // at once.
    setSingleChoice(0)

}
/**
 * Gives the children radio-like selection: the child at currentIndex starts selected, and tapping
 * a child deselects the previous one and selects the tapped one. setOnClickListener replaces any
 * click listener a child already had.
 */
fun LinearLayout.setSingleChoice(currentIndex:Int = 0){
    val childCount = this.childCount
    if(childCount == 0){
        return
    }
    // Every click lambda shares this variable through its closure, so it always holds the
    // currently selected view.
    var current = getChildAt(currentIndex)

    for (i in 0..childCount){
       val v =  getChildAt(i)
        if(v != null){
            if(i == currentIndex){
                v.isSelected = true
            }
            v.setOnClickListener {
                current.isSelected = false
                current = it.apply {
                    isSelected = true
                }

            }
        }
    }
}
/**
 * Gives every child width 0 and weight 1 while keeping its height, so the children split the row
 * equally; three children each get a third. Children without layout params are left as they are.
 */
fun LinearLayout.fullWeight(){
    val childCount = this.childCount
    for(i in 0 until childCount ){
        val lp = getChildAt(i).layoutParams
        if(lp != null){
            val newlp = LinearLayout.LayoutParams(0,lp.height,1f)
            getChildAt(i).layoutParams = newlp
        }
    }
}
/**
 * Shows the view_notify layout in an AlertDialog anchored to the bottom of the window.
 */
fun MainActivity.showNotify(){
    val builder = AlertDialog.Builder(this)
    val viewD = this.getViewInflate(R.layout.view_notify)
    builder.setView(viewD)
    val ex = builder.create()
    // A transparent colour leaves only the inflated layout's own background showing.
    ex.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    ex.window?.setGravity(Gravity.BOTTOM)
    ex.show()
}
/**
 * Builds a bottom sheet with one row per action. Tapping a row dismisses the dialog before running
 * the action, and the view tagged button_cancel only dismisses it.
 */
fun Screen.showDialogSheet(actions:List<ScreenAction>){

    val view = context.getViewInflate(R.layout.alert_bottom_sheet)
    val v = view.findViewWithTag<View>("button_cancel")
    val actionListView:LinearLayout = view.findViewById(R.id.actionList)

    val ab = AlertDialog.Builder(context)
    ab.setView(view)
    val ex = ab.create()
    // The layout may have no view with the cancel tag, and then no cancel handler is set.
    v?.setOnClickListener {
        ex.dismiss()
    }
    actionListView.setItems(object:IBindList<ScreenAction>{
        override fun getData(): List<ScreenAction> {
            return  actions
        }

        override fun onGetItemView(): View {
            return GalaxyWidgets(context).itemView(R.id.buttonSheet)
        }
        override fun bind(itemView: View, entity: ScreenAction) {
            itemView.setText(entity.name)
        }
        override fun onClick(entity: ScreenAction) {
            ex.dismiss()
            entity.doit()
        }
    })

    // The ARGB value is black with alpha 0x21 of 0xFF, about 13 percent, giving a light dark tint
    // behind the sheet.
    ex.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#21000000")))
    ex.window?.setGravity(Gravity.BOTTOM)
    ex.show()
}
/**
 * Zero-pads to at least two digits using the default locale: 5 gives "05", 12 gives "12" and 123
 * gives "123".
 */
fun Int.toDuration(): String{
    return String.format("%02d",this)
}
/**
 * Passes the whole current text to onChange after every change; the before and after hooks do
 * nothing.
 */
fun EditText.onTextChanged(onChange:(text:String) -> Unit){
    this.addTextChangedListener(object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }
    })
}
/**
 * Rewrites the field as a US-style phone number after each edit and moves the cursor to the end.
 */
fun EditText.formatPhoneUS(onChange:(text:String) -> Unit){

    this.addTextChangedListener(object: TextWatcher {

        private var lastFormatted: String = ""
        private var isFormatting:Boolean = false

        // Keeps only the digits, then groups them: "12" stays "12", "12345" becomes "(123) 45",
        // "5551234" becomes "(555) 123-4", and digits past the tenth are dropped.
        fun formatPhoneNumber(input: String): String {
            // Remove non-digit characters
            val digits = input.filter { it.isDigit() }

            // Format as (XXX) XXX-XXXX
            return when {
                digits.length <= 3 -> digits
                digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
                digits.length <= 10 -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
                else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6, 10)}"
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (before > count) {
                // User is deleting characters
                lastFormatted = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // setText below fires this watcher again; the flag makes that nested call return at
            // once instead of recursing without end.
            if (isFormatting) return

            isFormatting = true

            val formattedText = formatPhoneNumber(s.toString())
            setText(formattedText)
            // The whole text has been replaced, so the cursor is placed after the last character.
            setSelection(formattedText.length) // Move cursor to end

            isFormatting = false

        }
    })
}

/**
 * Runs only in the QA environment. Tapping the avatar opens a sheet of test accounts, and each
 * choice sets mockUser and mockPass, logs out and restarts the app. A sample notification is
 * posted ten seconds later.
 */
fun ScreenHome.testQA(){
    if(isQAEnvironment()){
        click(R.id.ivAvatar){
            showDialogSheet(listOf(
                ScreenAction("Owner"){
                    mockUser = "owner.demo"
                    mockPass = "<OWNER_PASSWORD>"
                    AppConfig.logout()
                    restartApp()
                },ScreenAction("Jane"){
                    mockUser = "jane@mail.example"
                    mockPass = "<TEST_PASSWORD>"
                    AppConfig.logout()
                    restartApp()
                },ScreenAction("hourly"){
                    mockUser = "hourly"
                    mockPass = "<TEST_PASSWORD>"
                    AppConfig.logout()
                    restartApp()
                },ScreenAction("sam"){
                    mockUser = "sam"
                    mockPass = "<TEST_PASSWORD>"
                    AppConfig.logout()
                    restartApp()
                })
            )
        }

        // 10000 ms after the screen is set up, posts a sample appointment notification built with
        // an intent for MainActivity.
        waitForRun(10000) {
            val notify = NotificationModel("Hello, You has new appointment!")
            notify.icon = R.mipmap.ic_launcher
            NotifyHelper().createNotify(context,notify, Intent(context,MainActivity::class.java) )
        }
    }
}
/**
 * Posts a new-version notification built with an intent for MainActivity.
 */
fun Screen.sendNotificationUpgrade(){
    val notify = NotificationModel("Hello, Application has new version!")
    notify.icon = R.mipmap.ic_launcher
    NotifyHelper().createNotify(context,notify, Intent(context,MainActivity::class.java) )
}
/**
 * The screen is pushed onto screenStack first, so it is already on the stack when
 * ActivityScreenCommpact is launched.
 */
fun Screen.showScreenCommpact(screen:Screen){
    screenStack.push(screen)
    ScreenRouter(context).startActivity(ActivityScreenCommpact::class.java)
}
/**
 * Returns a new string with c inserted before index. "abc".addCharAtIndex('-', 1) gives "a-bc",
 * index 0 prepends, index equal to the length appends, and StringBuilder.insert throws for any
 * index outside that range.
 */
fun String.addCharAtIndex(c:Char, index: Int):String {
    val builder = StringBuilder(this)
    builder.insert(index, c)
    return builder.toString()
}
