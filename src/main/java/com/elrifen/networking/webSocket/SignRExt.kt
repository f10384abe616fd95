package com.elrifen.networking.webSocket

class SignRExt
