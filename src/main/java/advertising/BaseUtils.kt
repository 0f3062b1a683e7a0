/*
 * An open subclass of TextFunctions that StringUtils extends.
 */
package advertising

import text.TextFunctions

open class BaseUtils : TextFunctions()
