package z2

// Retrofit's request annotations under their shrunk names: Retrofit only reads its own annotations.
typealias o_2 = retrofit2.http.POST
typealias f_2 = retrofit2.http.GET
typealias a_2 = retrofit2.http.Body
typealias t_2 = retrofit2.http.Query
typealias s_2 = retrofit2.http.Path
