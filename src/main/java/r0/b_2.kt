package r0

// Gson's @SerializedName under its shrunk name: Gson only reads its own annotation.
typealias b_2 = com.google.gson.annotations.SerializedName
