/*
 * Holds the device model, OS version and memory figures recorded in crash entries.
 */
package app.crash

class PhoneInfo(
    val model: String,
    val osVersion: String,
    val memory: MemoryInfo
)
