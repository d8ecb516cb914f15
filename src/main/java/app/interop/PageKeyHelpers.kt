package app.interop

import app.beauty.PageKey

/** An order line of a gift with purchase: its product code ends in "_g". */
fun PageKey.endsWithGroupSuffix(): Boolean = product.code.endsWith("_g")

/** An order line of a free sample: its product code ends in "_s". */
fun PageKey.endsWithSuffixS(): Boolean = product.code.endsWith("_s")
