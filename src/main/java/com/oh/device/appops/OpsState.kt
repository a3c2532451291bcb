/*
 * Source-retained marker annotation with no members; it has no effect at runtime.
 */
package com.oh.device.appops

@Retention(AnnotationRetention.SOURCE)
annotation class OpsState
