// Stand-in for com.onetrust.otpublishers.headless.Internal.syncnotif.CheckboxHolder (OneTrust
// consent SDK, which no registry here serves): whether a sync notice has been dismissed.
package com.onetrust.otpublishers.headless.Internal.syncnotif

class CheckboxHolder {
    var dismissed: Boolean = false
}
