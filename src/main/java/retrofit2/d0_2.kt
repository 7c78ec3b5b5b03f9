package retrofit2

import app.drawable.MiscUtils

/**
 * A factory over a MiscUtils; kind 1 from createFactory, 0 from createDefaultFactory.
 */
class d0_2(val utils: MiscUtils, val kind: Int)
