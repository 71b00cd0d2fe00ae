package app.thread.main

import w3.g0_2
import w3.h1_2

/**
 * Declares no members of its own; subclasses supply everything h1_2 and g0_2 require.
 */
abstract class MainDispatcherBase : h1_2(), g0_2
