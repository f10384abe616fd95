package com.zenterix.me.ui
