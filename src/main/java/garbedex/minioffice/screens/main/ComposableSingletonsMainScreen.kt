package garbedex.minioffice.screens.main

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is built once and kept in this object, so every caller reuses the same instance.
 * Keep each key paired with its lambda.
 */
internal object ComposableSingletonsMainScreen {
    val lambda1 = composableLambdaInstance(
        2082824287,
        false,
        ComposableSingletonsMainScreen1,
    )
    val lambda2 = composableLambdaInstance(
        -1731237991,
        false,
        ComposableSingletonsMainScreen2,
    )
    val lambda3 = composableLambdaInstance(
        364597560,
        false,
        ComposableSingletonsMainScreen3,
    )
    val lambda4 = composableLambdaInstance(
        -2037102632,
        false,
        ComposableSingletonsMainScreen4,
    )
    val lambda5 = composableLambdaInstance(1190281665, false, ComposableSingletonsMainScreen5)
}
