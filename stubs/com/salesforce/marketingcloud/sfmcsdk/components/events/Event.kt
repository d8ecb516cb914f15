// Stand-in for com.salesforce.marketingcloud.sfmcsdk.components.events.Event (Salesforce Marketing
// Cloud, which no registry here serves): an event to track. The app reads nothing from it.
package com.salesforce.marketingcloud.sfmcsdk.components.events

interface Event
