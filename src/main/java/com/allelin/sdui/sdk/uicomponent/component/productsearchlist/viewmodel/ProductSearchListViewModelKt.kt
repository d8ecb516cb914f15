package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel
