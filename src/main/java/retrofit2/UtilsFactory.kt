package retrofit2

import app.drawable.MiscUtils

/**
 * A factory over a MiscUtils; kind 1 from createFactory, 0 from createDefaultFactory.
 */
class UtilsFactory(val utils: MiscUtils, val kind: Int)
