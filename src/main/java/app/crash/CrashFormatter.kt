/*
 * Carries the SdkInfo whose version, API key and aaid each crash entry records.
 */
package app.crash

import app.sdk.SdkInfo

class CrashFormatter(val sdkInfo: SdkInfo)
