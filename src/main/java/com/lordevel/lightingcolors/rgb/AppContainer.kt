package com.lordevel.lightingcolors.rgb

import app.billing.BillingViewModel

// What the app's screens share: the billing view model factory.
class AppContainer(@JvmField val viewModelFactory: BillingViewModel.ViewModelFactory)
