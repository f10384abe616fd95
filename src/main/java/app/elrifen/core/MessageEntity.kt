/*
 * Models one chat message as mutable fields with defaults, built empty or from the full
 * constructor and filled in later. Time and date strings are taken first from createAt and fall
 * back to timeStamp when that yields null or empty, and getDate parses the date string into a
 * Date.
 */
package app.elrifen.core

import app.elrifen.core.extension.MMddyyyy
import app.elrifen.core.extension.daytimeStringConversion
import app.elrifen.core.extension.parsetoDate
import app.elrifen.core.extension.stringHHmm
import app.elrifen.core.extension.stringMMddyyyy
import java.text.ParseException
import java.util.Date

open class MessageEntity {

    /**
     * Leaves every field at its declared default.
     */
    constructor()

    /**
     * Property initializers run before this body, so these assignments replace the defaults, while
     * id, file, status and the other fields keep theirs.
     */
    constructor(text: String, owner: String, ownerId : String, createAt : String, sendFromUserId : String, sendToUserId : String, timeStamp : Long){
        this.text = text
        this.owner = owner
        this.createAt = createAt
        this.sendFromUserId = sendFromUserId
        this.sendToUserId = sendToUserId
        this.timeStamp = timeStamp
        this.ownerId = ownerId
    }

    var isSendToMe = false

    var file : FileUpload? = null

    var id: String = ""

    var owner : String = "me"

    var text : String = ""

    var ownerId : String = ""

    var status : String = "Sent"

    var sendFromUserId : String = ""

    var sendToUserId : String = ""

    var merchantName : String = ""

    var merchantId : String = ""

    var createAt : String = ""

    var channel : String = ""

    var messageType : String = "text"

    var org: String = ""

    var timeStamp : Long = 0

    fun getTimeString(): String {
        var stringTime = createAt.daytimeStringConversion()
        if(stringTime.isNullOrEmpty()){
            // Integer division on a Long drops the remainder before formatting, e.g. 123456789
            // becomes 12345.
            stringTime = timeStamp.div(10000).stringHHmm()
        }
        return stringTime
    }

    fun getDateString() : String {
        var stringTime = createAt.MMddyyyy()
        if(stringTime.isNullOrEmpty()){
            stringTime = timeStamp.div(10000).stringMMddyyyy()
        }
        return stringTime
    }
    @Throws(ParseException::class)
    fun getDate(): Date {
        return getDateString().parsetoDate()
    }
}
