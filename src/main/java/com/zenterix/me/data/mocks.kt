/*
 * Holds fixed in-memory sample data and shared styling for the app: a sample user, notifications,
 * a US state and territory list, an employee list and two CSS style blocks whose font sizes come
 * from the nested size objects. The style strings are interpolated when the object is first
 * initialized, so they read the size values present at that moment. The two suspend functions wrap
 * the shared lists in a successful DataResult without any I/O, so callers get the same list
 * instances on every call.
 */
package com.zenterix.me.data

import com.elrifen.networking.DataResult

object mocks {
    /**
     * Mutable, so any code can replace the sample user name at runtime.
     */
    var userName: String = "demo_user"
    val userPassw: String = "<PASSWORD>"
    /**
     * Read-only list held in a var, so updating notifications means assigning a whole new list
     * rather than adding to this one.
     */
    var notificationList = listOf(NotificationEntity("Ticket","New Ticket Assign"))


    /**
     * These sizes are vars, but styleWorkOrder has already captured their values as text, so
     * changing them later does not alter that style.
     */
    object Tickets {
        var fontSize: Int = 16
        var titleSize: Int = 30
        var timeSize: Int = 14
    }
    /**
     * Sizes used by stylePayroll; fontTitle sets the divider heading size and fontsize sets the
     * table text size.
     */
    object Payroll {
        val fontTitle: Int = 20
        val fontsize: Int = 16
    }

    /**
     * Interpolated at initialization: with fontTitle 20 and fontsize 16, the divider renders at
     * 20px and table text at 16px.
     */
    val stylePayroll: String = """<style>
        .text-divider {
          margin: 0;
          display: flex;
          align-items: center;
          white-space: nowrap;
          text-align: center;
          width: 100%;
          font-size: ${Payroll.fontTitle}px; font-family: Verdana
        }

        .text-divider::after,
        .text-divider::before {
          content: '';
          flex-grow: 1;
          border-top: 2px solid #000
        }

        .text-divider::before {
          margin-right: 10px
        }

        .dashed {
          border-top: 2px solid #000
        }

        .text-divider::after {
          margin-left: 10px
        }

        .item-divider {
          display: inline-block;
          padding: 0 10px;
          font-size: ${Payroll.fontTitle}px
        }

        table {
          font-size: ${Payroll.fontsize}px;
          width: 100%;
          font-family: Verdana
        }
      </style>"""

    // Built once from the Tickets sizes at initialization
    val styleWorkOrder: String = """<style>
      .bill-render-work-order {
        font-family: Verdana;
        position: relative;
        width: 100%;
        font-size: ${Tickets.fontSize}px;
        height: 100%
      }

      .table-work-order {
        width: 100%;
        border-collapse: collapse;
        border: none;
        font-size: ${Tickets.fontSize}px;
      }

      .align-center {
        text-align: center;
        padding: 0 60px;
      }

      .dashed {
        border-top: 1px dashed black;
        border-bottom: 1px dashed black;
      }

      .solid {
        border-top: 1px solid black;
        border-bottom: 1px solid black;
      }

      p {
        margin: 0;
      }

      .left-column {
        width: 100px;
      }

      .discount-column {
        padding-left: 15px;
      }

      .column-right {
        text-align: right;
        white-space: nowrap;
      }

      .first-col {
        width: 5%;
      }

      .mid-col {
        width: 67%;
      }

      .last-col {
        width: 28%;
      }

      .ticket-name {
        display: flex;
        gap: ${Tickets.titleSize}px;
        font-weight: bold;
      }

      .time {
        font-size: ${Tickets.timeSize}px;
      }
    </style>"""

    fun setUp() {
    }
    /**
     * Fifty-two code and name pairs, ordered by code except that PR comes before PA; listState
     * returns the list in exactly this order.
     */
    val states = listOf(
        StateCountry("AK", "Alaska"),
        StateCountry("AL", "Alabama"),
        StateCountry("AR", "Arkansas"),
        StateCountry("AZ", "Arizona"),
        StateCountry("CA", "California"),
        StateCountry("CO", "Colorado"),
        StateCountry("CT", "Connecticut"),
        StateCountry("DC", "District of Columbia"),
        StateCountry("DE", "Delaware"),
        StateCountry("FL", "Florida"),
        StateCountry("GA", "Georgia"),
        StateCountry("HI", "Hawaii"),
        StateCountry("IA", "Iowa"),
        StateCountry("ID", "Idaho"),
        StateCountry("IL", "Illinois"),
        StateCountry("IN", "Indiana"),
        StateCountry("KS", "Kansas"),
        StateCountry("KY", "Kentucky"),
        StateCountry("LA", "Louisiana"),
        StateCountry("MA", "Massachusetts"),
        StateCountry("MD", "Maryland"),
        StateCountry("ME", "Maine"),
        StateCountry("MI", "Michigan"),
        StateCountry("MN", "Minnesota"),
        StateCountry("MO", "Missouri"),
        StateCountry("MS", "Mississippi"),
        StateCountry("MT", "Montana"),
        StateCountry("NC", "North Carolina"),
        StateCountry("ND", "North Dakota"),
        StateCountry("NE", "Nebraska"),
        StateCountry("NH", "New Hampshire"),
        StateCountry("NJ", "New Jersey"),
        StateCountry("NM", "New Mexico"),
        StateCountry("NV", "Nevada"),
        StateCountry("NY", "New York"),
        StateCountry("OH", "Ohio"),
        StateCountry("OK", "Oklahoma"),
        StateCountry("OR", "Oregon"),
        StateCountry("PR", "Puerto Rico"),
        StateCountry("PA", "Pennsylvania"),
        StateCountry("RI", "Rhode Island"),
        StateCountry("SC", "South Carolina"),
        StateCountry("SD", "South Dakota"),
        StateCountry("TN", "Tennessee"),
        StateCountry("TX", "Texas"),
        StateCountry("UT", "Utah"),
        StateCountry("VA", "Virginia"),
        StateCountry("VT", "Vermont"),
        StateCountry("WA", "Washington"),
        StateCountry("WI", "Wisconsin"),
        StateCountry("WV", "West Virginia"),
        StateCountry("WY", "Wyoming")
    )

    /**
     * The first entry carries the label "All", and every entry has an empty first field, so
     * entries here differ only by name.
     */
    val employee = listOf(
        Employee("","All"),
        Employee("","Alex Doe"),
        Employee("","Sam Roe"),
    )

    /**
     * Allocates a fresh DataResult on each call, but its data is the shared states list rather
     * than a copy, and the result is always marked successful.
     */
    suspend fun listState(): DataResult<List<StateCountry>> {
        val result = DataResult<List<StateCountry>>()
        result.isSuccessfull = true
        result.data = states
        return result
    }

    /**
     * Works the same way as listState, returning the shared employee list, "All" entry first, in a
     * result that is always marked successful.
     */
    suspend fun listEmployee(): DataResult<List<Employee>> {
        val result = DataResult<List<Employee>>()
        result.isSuccessfull = true
        result.data = employee
        return result
    }
}
