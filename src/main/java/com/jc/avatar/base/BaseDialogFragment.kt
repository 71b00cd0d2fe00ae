package com.jc.avatar.base

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs; each subclass inflates its own binding and may override show().
 */
open class BaseDialogFragment : DialogFragment()
