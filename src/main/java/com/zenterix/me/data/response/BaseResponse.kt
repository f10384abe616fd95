package com.zenterix.me.data.response

/**
 * Basic Response Model
 */
class BaseResponse<E> {
    /**
     * 运行结果
     */
    var result: Boolean = false
        /**
         * Setters are private, so outside code can only read result and data.
         */
        private set
    /**
     * 返回的错误信息
     */
    val errorMsg: String = ""
    /**
     * 返回的数据
     */
    var data: E? = null
        private set

}
