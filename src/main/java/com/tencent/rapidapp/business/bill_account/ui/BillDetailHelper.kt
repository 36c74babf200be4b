package com.tencent.rapidapp.business.bill_account.ui

/**
 * Declares an empty class with no members, constructors or behaviour of its own.
 */
class BillDetailHelper
