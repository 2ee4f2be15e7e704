/*
 * Holds one record: payer and payee strings, an integer amount, and date, category and remark
 * strings.
 */
package com.cyvanex.groupshare.otherClasses

data class Export_Data(val payby_member: String, val payfor_member:String,val amount:Int,val date: String, val category: String, val remark: String)
