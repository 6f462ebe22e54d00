// Stand-in for the obfuscated cipher state of Google Mobile Ads' content hashing (an SDK internal): the words its
// bit-sliced rounds (TaggedWrapper.mixState, DispatchAdapter) rewrite in place.
package unnamed;

public final class CipherState {
    public int A, A0, A1, A2, B, B0, B1, B2, C, C0, C1, C2, D, D0, E, E0;
    public int E1, E2, F, F0, F1, F2, G, G0, G1, G2, H0, H1, H2, I, I0, I1;
    public int I2, J, J0, J2, K, K0, K1, L, L0, M, M0, M1, N, N0, N1, O;
    public int O0, O1, P, P1, Q, Q0, Q1, R, R0, R1, S, S0, S1, T, T0, T1;
    public int U, U0, U1, V, V0, V1, W, W0, W1, X, X0, X1, Y, Y0, Y1, Z;
    public int Z0, Z1, a, a0, a1, a2, b, b0, b2, c, c0, c1, c2, d, d0, d1;
    public int d2, e, e0, e1, f, f0, f1, f2, g, g0, g1, g2, h, h0, h1, h2;
    public int i, i0, i1, j, j0, j1, k0, k1, k2, l, l1, l2, m, m0, m1, m2;
    public int n, n1, n2, o, o0, o1, o2, p, p0, p1, p2, q, q0, q1, q2, r;
    public int r1, r2, s, s0, s2, t, t0, t1, t2, u, u0, u1, u2, v, v0, v1;
    public int v2, w, w1, x0, x1, x2, y, y0, y1, y2, z0, z1, z2, word1, word2, word3;
    public int word4, word5, word6, word7, word8, word9, word10, word11, word12, word13, word14, word15, word16, word17, word18, word19;
    public int word20, word21, word22, word23, word24, word25, word26, word27, word28, word29, word30, word31, word32, word33, word34, word35;
    public int word36, word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47, word48, word49, word50, word51;
    public int word52, word53, word54, word55;
    public int word56, word57, word58, word59, word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70, word71;
    public int word72, word73, word74, word75, word76, word77, word78, word79, word80, word81, word82, word83, word84, word85, word86, word87;
    public int word88, word89, word90, word91, word92, word93, word94, word95, word96, word97, word98, word99, word100, word101, word102, word103;
    public int word104, word105, word106, word107, word108, word109, word110, word111, word112, word113, word114, word115, word116, word117, word118, word119;
    public int word120, word121, word122, word123, word124, word125, word126, word127, word128, word129, word130, word131, word132, word133, word134, word135;
    public int word136, word137, word138, word139, word140, word141, word142, word143, word144, word145, word146, word147, word148, word149, word150, word151;
    public int word152, word153, word154, word155, word156, word157, word158, word159, word160, word161, word162, word163, word164;
}
