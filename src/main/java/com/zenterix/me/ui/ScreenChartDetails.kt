/*
 * Shows a landscape bar chart of income entries with the widget's full-screen and query controls
 * hidden; data and chartType must be set before setUpView, which reads them once.
 */
package com.zenterix.me.ui

import app.elrifen.core.extension.goneView
import com.zenterix.me.R
import com.zenterix.me.data.response.ChartEntity
import com.zenterix.me.widgets.BarChartIncome

class ScreenChartDetails : ScreenBase<String>(R.layout.screen_chart) {

    var data: List<ChartEntity> = emptyList()

    var chartType = 7

    lateinit var chartView: BarChartIncome

    init {
        isPortrait = false
    }

    override fun setUpView() {
        super.setUpView()
        chartView = fv(R.id.chartView)
        chartView.goneView(R.id.fullScreen)
        chartView.goneView(R.id.viewQuery)

        chartView.updateChartData(data, chartType)
        // Only 7 gives the "Week" title; any other value falls to "Month".
        if (chartType == 7) {
            setText(R.id.tvChartTitle, "Week")
        } else {
            setText(R.id.tvChartTitle, "Month")
        }

        setLeftDefault()
    }


}
