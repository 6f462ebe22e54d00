/*
 * Adapts one object to many callback interfaces by keeping a single payload whose type depends on
 * the constructor used and on tag. Most callbacks cast payload to the type they need and then
 * forward to it, update Android views from it, or run a helper step, so a wrapper must only be
 * handed to a callback that its payload fits. Of the shown code, only onChanged and the byte
 * constructor read tag. Some methods share state through payload: registerBreadcrumbReceiver
 * stores the sink that logAnalyticsBreadcrumb later reads, and the ByteBuffer constructor keeps
 * the slice that getCapacity and updateDigests read.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorlarix.appcon.clock.ui.alarm.EditAlarm;
import com.lorlarix.appcon.clock.ui.timer.TimerFragment;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsDesktop;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.alnolor.base.utils.BaseUtils;
import com.alnolor.base.view.ImageViewExt;
import com.launcher.launcher2022.R;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

// One class serving many small callbacks; `tag` selects the behaviour where a method is shared.
public final class TaggedWrapper implements BooleanCallback, AnalyticsEventListener, UriStreamFactory, BreadcrumbProvider,
        ImageResultConsumer, LastItemListener, GridSizeListener, ConnectionFailureListener, MenuCallback, InsetListener,
        ValueProvider, EmitterAction, ActionCallback, SubscriberFactory, ValueObserver, DigestSource, BlockTransform,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, TickListener {
   public static volatile TaggedWrapper instance;
   /**
    * Fixed at construction; onChanged switches on it (7, 8, anything else), and the single-byte
    * constructor uses it to pick the starting collection.
    */
   public final byte tag;
   /**
    * Whatever the active callback needs, cast on every use, so a payload of the wrong type fails
    * with ClassCastException at the first call; registerBreadcrumbReceiver replaces it after
    * construction.
    */
   public Object payload;

   /**
    * Tag 12 starts with an empty ArrayList and every other tag with an empty HashSet, so payload
    * is never null after this constructor.
    */
   public TaggedWrapper(byte tag) {
      this.tag = tag;
      switch (tag) {
         case 12:
            this.payload = new ArrayList<>();
            return;
         default:
            this.payload = new HashSet<>();
            return;
      }
   }

   /**
    * Builds an object with a "name" string and a "parameters" object that copies every bundle
    * entry under the same key; for example a bundle holding "screen" -> "home" with name "view"
    * gives name "view" and parameters {"screen":"home"}. An empty bundle gives an empty parameters
    * object, and a null bundle fails on keySet.
    */
   public static String toJsonEvent(Bundle params, String name) throws JSONException {
      JSONObject eventJson = new JSONObject();
      JSONObject parameters = new JSONObject();

      // Each value is put as the Object the bundle returns, so JSONObject.put can throw
      // JSONException for a non-finite number, which logAnalyticsBreadcrumb catches.
      for (String key : params.keySet()) {
         parameters.put(key, params.get(key));
      }

      eventJson.put("name", name);
      eventJson.put("parameters", parameters);
      return eventJson.toString();
   }

   // One round of the bit-sliced state update; the state fields are rewritten in place.
   @Override
   public void mixState(byte[] digest, byte[] key) {
      // payload must already hold the state object; the digest and key arguments are not read
      // anywhere in this body.
      CipherState state = (CipherState) this.payload;
      // This first combined value feeds most of the later terms and is XORed back in at the end of
      // the expression stored into state.t, the same field it started from.
      int i = ((state.q1 ^ state.J0) & state.O ^ state.q2 | state.W) ^ state.b0 ^ state.t;
      int i1 = state.J;
      int i2 = ~i & i1;
      int i3 = state.B;
      int i4 = ~i3;
      int i5 = ~i2 & i1;
      int d = state.d;
      int i6 = ~i5 & d;
      int i7 = (i5 ^ state.c) & d;
      int i8 = ~i1 & i;
      int i9 = i8 ^ i3;
      int i10 = i1 | i8;
      int i11 = d & i10;
      int i12 = i10 & i4;
      int i13 = i1 ^ i12;
      int i14 = state.o0 ^ i13;
      int l = state.l;
      int i15 = ~i14 & l;
      int i16 = i8 & i4;
      int i17 = i1 ^ i16;
      int i18 = l | d & i;
      int i19 = i ^ i1;
      int i20 = ((i19 ^ state.G0) & d ^ i2 & i4) & l;
      int i21 = i3 | i;
      int TableSerializedForm = i | i1;
      int i23 = ~(TableSerializedForm ^ i12) & d ^ i13 ^ state.p0;
      int f0 = state.f0;
      int i24 = i3 | TableSerializedForm;
      int i25 = ~f0;
      int i26 = i & i4 ^ i1;
      int i27 = i6 ^ i26;
      int i28 = i & i1;
      int i29 = i28 ^ state.R;
      int i30 = (i7 ^ i29) & l ^ (i9 ^ ~(i ^ i24) & d) ^ (d & (TableSerializedForm ^ i24) ^ i15 | f0) ^ state.y;
      // The new value is written back at once, but later steps use the local i30 rather than
      // reading the field again.
      state.y = i30;
      int i31 = (~(i28 ^ i24) & d ^ i20 | f0) ^ (i27 ^ i18) ^ state.M;
      state.M = i31;
      int i32 = state.E;
      // G0 was already read at the start (in i20), so that earlier term used its old value; moving
      // this write earlier would change the result.
      state.G0 = i32 & i31;
      int i33 = i28 ^ i21;
      // The chained assignment stores the new Z0 and keeps it in i34, which later masks the terms
      // computed for f0, v and H1.
      int i34 = state.Z0 = (i17 ^ (i29 & d ^ i26) & l | f0) ^ (i33 ^ i11 ^ ~i27 & l) ^ state.Z0;
      int i35 = i33 & d ^ (i19 ^ i16) ^ state.o2 ^ i23 & i25 ^ state.S;
      state.S = i35;
      int i36 = state.B1;
      int i37 = i36 & i35;
      int a0 = state.a0;
      int i38 = ~i35;
      int i39 = a0 & i38;
      int i40 = state.Q0;
      int i41 = ~state.N1 & i40;
      int i42 = state.E0 ^ i41;
      int i43 = state.G1 & i40;
      int i44 = state.F2 ^ i43;
      int i45 = state.D;
      int i46 = state.V1 ^ (i45 | i44) ^ state.S1;
      state.S1 = i46;
      int i47 = state.m1 | i46;
      int r1 = state.r1;
      int i48 = r1 ^ i47;
      int i49 = state.p1 & i46;
      int i50 = (state.W1 ^ i49) & i3;
      int i51 = state.A1;
      int i52 = ~(i51 ^ (i46 | i1)) & i3;
      int i53 = ~state.z1;
      int i54 = (state.V ^ i46 & i53) & i3;
      int i55 = ~state.n2;
      int i56 = ~(state.t2 ^ i46 & i55) & i3;
      int i57 = state.o1 | i46;
      int i58 = ~state.Z;
      int i59 = state.K0 ^ i46 & i58;
      int i60 = state.Q1;
      int i61 = ~i46;
      int h2 = state.h2;
      int r2 = state.r2;
      int i62 = ~state.Y1;
      int i63 = state.p2 ^ i46 & i62 ^ i56 ^ r2 & ~(i48 ^ (h2 ^ i60 & i61) & i3) ^ state.g;
      state.g = i63;
      // Q1 was read into i60 before this write, so i63 above used the old Q1; the new value is
      // also kept in SavedStateValue for the H0 term near the end.
      int SavedStateValue = state.Q1 = i31 ^ i63;
      int i65 = state.n2 = i31 | i63;
      int i66 = ~i63;
      int i67 = state.Y1 = i65 & i66;
      int i68 = ~i31;
      int i69 = state.p2 = i63 & i68;
      int i70 = state.m1 = i66 & i31;
      int i71 = i63 & i31;
      state.t2 = i71;
      int i72 = i63 & ~i71;
      int i73 = ~i72 & i32;
      int i74 = i46 & ~state.W0;
      int i75 = ~(state.z0 ^ i74) & i3;
      int i76 = r1 ^ i46 & ~state.j1 ^ ~(state.T1 & i61) & i3 ^ r2 & (i57 ^ ~(i46 | state.M0) & i3) ^ state.u;
      state.u = i76;
      int i77 = state.y1 & i46;
      int i78 = i59 ^ i54 ^ r2 & ~(state.J2 ^ i77 ^ i52) ^ state.U;
      state.U = i78;
      int i79 = h2 ^ i46 ^ i50 ^ r2 & ~(i51 ^ i46 & state.Q ^ i75) ^ state.e0;
      state.e0 = i79;
      int i80 = i30 & i79;
      int i81 = state.I0;
      int i82 = i79 | i81;
      int i83 = i79 & i81;
      int i84 = i81 & ~i79;
      int i85 = i79 ^ i81;
      int i86 = ~state.I2 & i40;
      int i87 = i42 ^ (i45 | state.y2 ^ i86) ^ state.T;
      state.T = i87;
      int i88 = i81 & ~i83;
      int g2 = state.g2;
      int i89 = ~i81;
      int i90 = ~i87 & g2;
      int i91 = state.L;
      int i92 = i91 | i90;
      int f2 = state.f2;
      int i93 = ~f2;
      int i94 = state.M1;
      int i95 = i87 & ~g2;
      int i96 = i87 & ~i95;
      int i97 = i91 | i96;
      int i98 = (i87 ^ i97) & f2;
      int i99 = i96 ^ i91;
      int i100 = state.B0 ^ i99 & i93;
      int i101 = state.H1;
      int i102 = ~i101;
      int i103 = state.R0;
      int i104 = i95 ^ i97;
      int i105 = i96 ^ i92;
      int i106 = g2 ^ i87;
      int i107 = i90 ^ f2 & ~(i106 ^ state.x2) & i102 | i103;
      int i108 = state.w = i94 ^ i95 ^ (f2 | i99) ^ (i101 | i90 ^ (i91 | i106) ^ i96 & i93)
            ^ (i103 | i100 ^ i100 & i102) ^ state.w;
      int i109 = i106 ^ i91 ^ f2;
      int i110 = i91 | i87;
      int i111 = g2 ^ i110 ^ i92 & i93 ^ (i101 | f2 & ~(i106 ^ i97)) ^ i107 ^ state.e;
      state.e = i111;
      int i112 = i101 | i96 ^ g2 & i87 & ~i91 & i93;
      int v0 = state.v0;
      int i113 = i111 ^ v0;
      int i114 = i87 & i93;
      int i115 = ~i76 & i111;
      int i116 = ~i115;
      int i117 = i36 & i115;
      int i118 = i36 & i116;
      int i119 = v0 | i111;
      int i120 = ~v0;
      int i121 = i76 ^ i111;
      int i122 = i36 & ~i121;
      int i123 = i76 ^ i122;
      int i124 = ~i111;
      int i125 = i76 & i124;
      int i126 = i36 & i125;
      int i127 = g2 | i87;
      int i128 = i91 | i127;
      int i129 = i87 ^ i128;
      int i130 = i109 ^ i112 ^ (state.j0 ^ (i101 | i129 ^ i114) | i103) ^ i40;
      state.y2 = i130;
      int i131 = i36 & ~i125;
      int i132 = state.n & i130;
      int m0 = state.m0;
      // The old n was read into i132 and the old m0 was captured in a local just before, so both
      // the new n here and the new m0 further down come from pre-update values.
      state.n = m0 ^ i132;
      int i133 = state.E2 & i130;
      int x0 = state.x0;
      state.E2 = x0 ^ i133;
      // Each of the following fields is recomputed from its own previous value combined with i130,
      // so every read must come before its own write.
      state.a1 = ~state.a1 & i130;
      state.w1 &= i130;
      state.E1 |= i130;
      int i134 = ~state.h0;
      int b2 = state.b2;
      state.h0 = b2 ^ i130 & i134;
      int i135 = state.t0 & i130;
      int q0 = state.q0;
      state.t0 = q0 ^ i135;
      int i136 = state.F1;
      int i137 = ~i130;
      state.F1 = i136 & i137;
      state.B0 = i130 & ~state.c1;
      int i138 = i130 & ~state.v2;
      state.v2 = state.C ^ i138;
      state.B2 = x0 ^ i130 & state.B2;
      int i139 = i130 & ~state.C0;
      state.C0 = state.A ^ i139;
      state.m0 = q0 ^ i130 & ~m0;
      state.b2 = b2 & i130 ^ state.H2;
      int i140 = i96 ^ i128 ^ state.g1;
      int i141 = state.q
            ^ (i105 ^ (f2 | i87 ^ i110) ^ (i101 | i129 ^ i98) ^ (i140 ^ (i101 | i104 ^ (f2 | i127))) & ~i103);
      state.q = i141;
      int i142 = i30 ^ i141;
      int a = state.a;
      int i143 = ~i141;
      int i144 = a & i143;
      int i145 = i30 | i141;
      int i146 = ~i30;
      int i147 = i141 & i146;
      int i148 = i30 & i143;
      int i149 = ~i147;
      int i150 = ~state.a2 & i40 ^ state.U0 ^ state.X1 ^ state.N;
      state.N = i150;
      int i151 = state.z2 ^ i150;
      int i152 = state.F;
      int i153 = i150 & i152;
      int c2 = state.c2;
      int i154 = state.Y0 & i150;
      int i155 = state.X0 ^ i154 ^ state.c0;
      state.c0 = i155;
      int i156 = ~c2;
      int t1 = state.t1;
      int i157 = ~i155;
      int x1 = state.x1;
      int k2 = state.k2;
      int i158 = i31 | k2 ^ i155 & a;
      int i159 = x1 ^ i155 & state.n1;
      int i160 = state.T0 & i157;
      int i161 = state.L0;
      int i162 = i153 & i156;
      int i163 = x1 ^ t1 & i157 ^ (i160 ^ i161) & i68 | i78;
      int i164 = i155 & state.k1;
      int i165 = state.S0;
      int i166 = i165 ^ i164;
      int i167 = i155 & state.O1;
      int e1 = state.e1;
      int i168 = i155 & state.H0;
      int i169 = state.I ^ i168 ^ (i31 | e1 ^ i167) | i78;
      int i170 = i155 & ~state.K;
      int i171 = (state.D0 ^ i170) & i68;
      int i172 = state.P1;
      int i173 = ~i78;
      int i174 = i155 & ~state.V0;
      int i175 = state.i1 ^ i174 ^ i171 ^ i163 ^ l;
      state.l = i175;
      // The local r2 still holds the value captured before this write, so the old r2 is XORed into
      // the new one.
      int i176 = state.r2 = i155 & ~i161 ^ state.f1 ^ (i31 | x1 ^ i155 & i172) ^ i169 ^ r2;
      int i177 = state.u2 ^ i155 & ~i172;
      int i178 = i155 & ~state.m2;
      int i179 = i31 | state.v1 ^ i178;
      int i180 = (i165 ^ (i155 | state.d1)) & i68;
      int i181 = state.j ^ (e1 ^ i155 ^ i179 ^ (i177 ^ i180) & i173);
      state.j = i181;
      // i103 holds R0 as it was before this write, so the old R0 enters the new R0 through the
      // final XOR.
      int i182 = state.R0 = i159 ^ (k2 ^ i155 & ~state.F0) & i68 ^ (i166 ^ i158) & i173 ^ i103;
      int i183 = i152 | i150;
      int i184 = c2 | i183;
      int b1 = state.b;
      int i185 = i183 ^ i162;
      int i186 = ~i185 & b1;
      int i187 = i150 & i156;
      int i188 = i153 ^ i187;
      int i189 = ~(i150 ^ i184) & b1;
      int i190 = i152 ^ i187;
      int g0 = state.g0;
      int i191 = i111 & i120;
      int i192 = i82 & i89;
      int i193 = state.l2 ^ g0 & i150 ^ state.Y;
      state.Y = i193;
      int i194 = ~b1;
      int i195 = ~i193;
      int i196 = i111 & i195;
      int i197 = i196 & i120;
      int i198 = i193 & i124;
      int i199 = i198 ^ v0;
      int i200 = i111 ^ i193;
      int i201 = v0 | i200;
      int i202 = state.O0;
      int i203 = i202 & i201;
      int i204 = i111 & i193;
      int i205 = i204 & i120;
      int i206 = ~i204;
      int i207 = v0 | i204;
      int i208 = i111 | i193;
      int i209 = i208 & i120;
      int i210 = i208 ^ i201;
      int i211 = i202 & i210;
      int i212 = v0 | i208;
      int i213 = v0 | i208 & i195;
      int i214 = i111 ^ i209;
      int i215 = i208 ^ i119;
      int i216 = v0 | i193;
      int i217 = i193 & i120;
      int i218 = ~state.l1 & i150;
      int i219 = state.Z1 ^ i218 ^ state.G;
      state.G = i219;
      int i220 = i88 ^ (i219 | i83);
      int i221 = ~i219;
      int i222 = i82 ^ i84 & i221;
      int i223 = i219 | i88;
      int i224 = i81 & i221;
      int i225 = i79 ^ i224 & i146;
      int i226 = i88 ^ i224;
      int i227 = i83 & i221;
      int i228 = i83 ^ i227;
      int i229 = i219 | i79;
      int s0 = state.s0;
      int i230 = i85 ^ i30 & ~i223 ^ (i130 | i228 ^ i30 & i219)
            ^ (s0 | (i30 | i226) ^ (i130 | i226 ^ i30 & ~(i82 ^ (i219 | i85)))) ^ i;
      state.t = i230;
      int i231 = i85 ^ i224;
      int i232 = i192 ^ i223 ^ i30 & ~i228 ^ (i130 | (i84 ^ i85 & i221) & i146) ^ (s0 | i231 ^ i231 & i146 & i137)
            ^ state.p;
      state.p = i232;
      int i233 = i190 & i194;
      int i234 = i188 ^ i189;
      int i235 = i188 & i194;
      int i236 = i192 ^ i224;
      int i237 = i220 ^ i30 & (i79 ^ i227) ^ (i85 ^ (i30 | i228)) & i137 ^ (s0 | i225 ^ (i130 | i236 ^ i80)) ^ i91;
      state.L = i237;
      int i238 = (s0 | i236 ^ i236 & i146 ^ (i229 ^ i30 & ~i236) & i137)
            ^ (i83 ^ i219 ^ i30 ^ (i130 | i222 ^ i30 & (i219 | i81))) ^ b1;
      state.h2 = i238;
      // The nested assignment stores z1 first and then derives Q from it; the old z1 was already
      // consumed into i53 near the start.
      state.Q = ~(state.z1 = i238 & i181) & i181;
      int i239 = state.Q0 = ~i238 & i181;
      int i240 = i238 ^ i181;
      int i241 = state.W1 = i238 & ~i181;
      int i242 = state.I = i238 | i181;
      int i243 = i152 ^ i150;
      int i244 = i243 & i156;
      int i245 = c2 | i243;
      int d0 = state.d0;
      int i246 = (i183 ^ i245) & i194;
      int i247 = ~(i150 ^ b1 & (i152 ^ i245)) & d0;
      int i248 = i243 ^ state.d2;
      int i249 = i185 ^ (b1 | i248);
      int i250 = ~i152 & i150;
      int i251 = ~i250 & i150;
      int i252 = c2 | i251;
      state.a2 = d0 & (i151 ^ (i251 ^ i252) & i194);
      int i253 = (i248 ^ b1 & ~i252) & d0;
      state.d1 = c2 | i250;
      state.d2 = b1 | i250;
      int i254 = i250 ^ state.A2 | b1;
      int i255 = state.A0;
      state.Z1 = i234 ^ (i151 ^ i254) & d0 | i255;
      int i256 = ~(i152 ^ i254) & d0;
      int i257 = b1 & (i251 ^ i245);
      int i258 = ~state.C1 & i150;
      int i259 = state.h ^ i258;
      int s = state.s;
      int i260 = i250 ^ i244 ^ i233;
      int i261 = i111 ^ i131;
      int i262 = i125 ^ i131;
      int i263 = i125 ^ i117;
      int i264 = i115 ^ i126;
      int i265 = i111 ^ i122;
      int i266 = i111 & i116 ^ i118;
      int i267 = i259 ^ s;
      state.s = i267;
      int i268 = i36 & i267;
      int i269 = i267 ^ i268;
      int i270 = ~i269 & a0;
      int i271 = ~a0;
      int i272 = ~(i267 ^ i37) & a0;
      int i273 = i267 | i35;
      int i274 = i36 & ~i273;
      int i275 = a0 & (i35 ^ i268);
      int i276 = i267 | i126;
      int i277 = i267 & i35;
      int i278 = i36 & i277;
      state.o2 = i277 ^ i278 ^ i39;
      int i279 = i35 ^ i278;
      int i280 = a0 & i277;
      int i281 = i260 ^ i253;
      int i282 = ~i267;
      int i283 = i35 & i282;
      int i284 = a0 & (i283 ^ i36 & i283);
      int i285 = ~i283;
      int i286 = i35 & i285;
      state.q0 = i286 ^ i36 ^ a0;
      int i287 = state.U0 = i273 ^ i36 & i282 ^ a0 & ~(i273 ^ i36);
      int i288 = i265 & i282;
      int i289 = i36 & i285;
      int m = state.m;
      int i290 = i121 & i282;
      int i291 = ~(i131 ^ i288) & m;
      int i292 = a0 & i267;
      int i293 = i267 & i76;
      int i294 = ~(i266 ^ i290) & m;
      int i295 = i123 ^ (i267 | i263);
      int i296 = ~(i111 ^ i288) & m;
      int i297 = i267 & i38;
      int i298 = i297 ^ i37;
      int i299 = ~(i261 ^ i290) & m;
      int i300 = i298 ^ state.s2;
      int i301 = i36 & (i35 | i297);
      int i302 = a0 & (i267 ^ i301);
      int i303 = i267 ^ i35;
      int i304 = i303 ^ i36;
      int i305 = i36 & i303;
      state.z2 = a0 & (i297 ^ i274) ^ (i286 ^ i36 & ~i303);
      int i306 = i152 & ~i150;
      state.T1 = i306;
      int i307 = i306 ^ i184;
      int i308 = i307 ^ i186 ^ i256;
      int i309 = ~i255;
      int i310 = state.K1;
      int i311 = i261 ^ i293;
      int i312 = i264 ^ i262 & i282;
      int i313 = i264 ^ i276;
      int i314 = i193 & i206;
      int i315 = i204 ^ i217;
      int i316 = i193 ^ i216;
      int i317 = d0 & ~(i150 ^ (b1 | i307));
      int i318 = i314 ^ i213;
      int i319 = i198 ^ i209;
      int i320 = i196 ^ i209;
      int i321 = i200 ^ i207;
      int i322 = i196 ^ i205;
      int i323 = i196 ^ i197;
      int i324 = i111 ^ i119;
      int i325 = i281 ^ i308 & i309 ^ i310;
      state.K1 = i325;
      int i326 = i325 & i195;
      int i327 = i313 ^ i294;
      int i328 = i311 ^ i296;
      int i329 = i34 & ~(i215 ^ i325 & i318 ^ i211);
      int i330 = i328 ^ (i325 | i327) ^ i1;
      state.J = i330;
      int i331 = i312 ^ i291;
      int i332 = i202 & ~(i204 ^ i191 ^ ~i321 & i325);
      int i333 = i295 ^ i299;
      int i334 = i175 & i330;
      int i335 = ~i330;
      int i336 = i175 & i335;
      int i337 = i330 | i175;
      int i338 = ~i230;
      int i339 = i175 ^ i330;
      int i340 = i330 & ~i175;
      int i341 = i330 & ~i340;
      int i342 = i230 | i341;
      state.j1 = i331 ^ ~i333 & i325 ^ i255;
      state.X = i328 ^ i325 & i327 ^ state.X;
      int i343 = i331 ^ ~i325 & i333 ^ f2;
      state.f2 = i343;
      state.r1 = i343 & i237;
      int i344 = ~i237;
      int i345 = i202 & ~(i315 ^ ~i324 & i325);
      // Both fields receive the same value; x0 was captured earlier and used for E2 and B2 before
      // being replaced here.
      state.J2 = state.x0 = i343 & i344;
      state.G1 = ~i182 & i343;
      int i346 = i210 ^ i325 & i212;
      int i347 = i321 ^ ~i323 & i325 ^ i332 ^ i34 & ~(v0 ^ i323 & i325 ^ i202 & (i322 ^ i325 & i119)) ^ f0;
      state.f0 = i347;
      int i348 = i347 & i335;
      int i349 = i230 | i348;
      int i350 = i202 & ~(i316 ^ i320 & i325);
      int i351 = ~i337 & i347 ^ i337;
      int i352 = i347 & i340;
      state.S0 = i352 ^ (i351 | i230);
      int i353 = ~i336 & i347 ^ i339;
      int i354 = i348 & i338;
      state.l2 = i353 ^ i354;
      state.f1 = i341 ^ i347 & i336 ^ (i334 ^ i348) & i338;
      int i355 = i330 | i336;
      int i356 = i330 & i338;
      int i357 = i200 ^ i191;
      int i358 = i347 & i339;
      state.g0 = i340 ^ i358 ^ i354;
      state.l1 = i339 ^ i347;
      state.A1 = i355 ^ i347 & i355 ^ i342;
      state.n1 = (i330 ^ i358) & i338;
      int i359 = i244 ^ i257;
      int i360 = i330 ^ i348;
      state.C = i351 ^ i230 & ~i360;
      state.k2 = i360 & i338 ^ i353;
      // x1 is assigned inside the expression, and u2 is computed from the new x1; the old x1
      // survives only in the local read earlier.
      state.u2 = i230 & ~(state.x1 = i340 ^ i352);
      int i361 = ~i341 & i347;
      state.A2 = i334 ^ i361 ^ i349;
      state.V1 = i361 ^ i339 ^ i356;
      int i362 = i347 & i334 ^ i337;
      state.F0 = i362 ^ i230;
      state.W = i362 ^ i230 & ~(~i339 & i347);
      state.E0 = (i330 ^ i352 | i230) ^ i339;
      int i363 = i319 ^ i326 ^ i350 ^ i34 & ~(i204 ^ ~i314 & i325 ^ i202 & (i322 ^ i113 & i325)) ^ c2;
      state.x2 = i363;
      int i364 = i357 ^ ~i318 & i325 ^ i203 ^ i329 ^ state.v;
      state.v = i364;
      int i365 = i364 | i237;
      int i366 = i364 ^ i237;
      int i367 = i237 & i364;
      int i368 = ~i367 & i237;
      int i369 = ~i364 & i237;
      int i370 = i364 & i344;
      int i371 = i202 & (i214 ^ ~i201 & i325) ^ i346 ^ i34 & ~(i119 ^ (i325 | i199) ^ i345) ^ i101;
      state.H1 = i371;
      state.F2 = i371 ^ i232;
      state.P1 = ~(state.e1 = ~i371 & i232) & i232;
      state.M1 = i371 | i232;
      int i372 = state.O1 = i371 & ~i232;
      int i373 = i141 | i148;
      int i374 = i141 & i149;
      state.D0 = i372 | i232;
      int i375 = b1 | i306 ^ state.P;
      int i376 = (i255 | d0 & ~(i306 ^ i375) ^ (i244 ^ i235)) ^ (i359 ^ i317) ^ state.i;
      state.i = i376;
      int i377 = i376 & i146;
      int i378 = ~i374 & i376;
      int i379 = i142 ^ i378;
      int i380 = a & (i141 ^ i376);
      int i381 = a & (i148 ^ i377);
      int i382 = i148 ^ i376;
      int i383 = i141 ^ i377;
      int k0 = state.k0;
      int i384 = a & i383;
      int i385 = i30 ^ i376;
      int i386 = a & ~i383 ^ (i374 ^ i376) ^ k0;
      int i387 = i376 & i30;
      int i388 = a & ~(i145 ^ i387);
      int i389 = i219 & ~(i148 ^ a & ~i382 ^ k0 & (i373 ^ i377 ^ i388));
      int i390 = i383 ^ a & ~(i30 ^ i387);
      int i391 = i390 ^ k0 & ~(i382 ^ a & (i30 ^ i376 & i141)) ^ i219 & ~(i381 ^ k0 & (i376 & i148 ^ a & i382)) ^ i3;
      state.B = i391;
      int i392 = i147 ^ i378;
      int i393 = i390 ^ (~i148 & i376 ^ i148 ^ a & i385) & ~k0 ^ (i381 ^ (k0 | i392 ^ i388)) & i219 ^ i152;
      state.F = i393;
      // The following fields are all derived from the two freshly computed values i363 and i393,
      // so they must come after both are known.
      state.i1 = i363 ^ i393;
      state.X1 = ~(state.o1 = ~i363 & i393) & i393;
      state.z0 = (state.H2 = ~i393 & i363) | i393;
      state.y1 = i393 & i363;
      state.D = i363 | i393;
      int u0 = state.u0;
      int i394 = i305 ^ i302;
      int i395 = i283 ^ i301 ^ i280;
      int i396 = i298 ^ (i283 ^ i289) & i271;
      int i397 = i249 ^ i247;
      state.u0 = i386 ^ (k0 & (i392 ^ i144) ^ (i379 ^ i384)) & i219 ^ u0;
      int i398 = i385 ^ i380 ^ k0 & (i376 & i147 ^ a & i377) ^ i389 ^ state.I1;
      state.I1 = i398;
      int i399 = ~i398;
      state.g1 = i364 ^ i369 & i399;
      state.M0 = i365 ^ i398;
      state.v1 = i366 | i398;
      state.J0 = i237 & i399 ^ i237;
      int i400 = i365 & i399;
      state.N1 = i370 ^ i400;
      int i401 = i364 & i399;
      state.y0 = i364 ^ i401;
      state.p1 = i237 | i398;
      state.u1 = i400 ^ i368;
      state.I2 = i367 ^ i398;
      state.K = i399 & i367 ^ i370;
      state.L0 = i367 ^ i401;
      state.m2 = (i398 | i365) ^ i369;
      int i402 = i397 ^ (i255 | i246 ^ d0 & (c2 ^ i375)) ^ state.i0;
      state.i0 = i402;
      state.V = i71 ^ (i402 | i67) ^ i73;
      int i403 = ~i402;
      int i404 = i70 & i403;
      int i405 = i402 | i31;
      state.t1 = i405;
      state.A0 = i65 ^ i65 & i403;
      int i406 = i63 & ~((i402 | i395) ^ i394);
      int i407 = (i32 & (i69 & i403) ^ (SavedStateValue ^ i405)) & state.o;
      int i408 = i69 ^ (i402 | i71);
      state.H0 = i407 ^ (i408 ^ i32);
      state.K0 = i108 & ~(i32 & (i63 ^ (i402 | i72)) ^ i408);
      state.p0 = i108 & ~(i32 & (i31 ^ i405) ^ i404);
      state.A = i63 & (i300 ^ (i402 | i287));
      state.s2 = i32 & ~(i67 ^ i404);
      int f = state.f;
      int i409 = i304 ^ i269 & i271;
      int i410 = i269 ^ i270;
      int i411 = (i402 | i283) ^ i396 ^ i63 & ~(i284 ^ i275 & i403) ^ f;
      state.f = i411;
      state.Y0 = i411 & i391;
      state.b0 = i391 | i411;
      // k1, c2, j0 and V0 are set inside the expressions that compute P, b, T0 and q1, so each is
      // written before the value that depends on it.
      state.P = i176 & ~(state.k1 = i411 ^ i391);
      int i412 = ~(state.c2 = ~i411 & i391);
      state.b = i176 & i412;
      state.T0 = i412 & i391;
      state.q1 = i176 & (state.j0 = i391 | (state.V0 = i411 & ~i391));
      int i413 = (i279 ^ i292) & i403 ^ (i304 ^ i272) ^ i406 ^ state.r;
      state.r = i413;
      int i414 = ~i413;
      state.X0 = i181 ^ i181 & i414;
      state.R = i242 ^ i240 & i414;
      state.C2 = i242 ^ (i413 | i181);
      int i415 = i413 | i238;
      state.U1 = i415;
      state.q2 = i239 ^ i415;
      state.o0 = i242 ^ i415;
      state.c = i413 | i240;
      state.O = i238 ^ i413;
      state.W0 = i240 ^ i413;
      state.G2 = i181 ^ i415;
      state.N0 = i242 ^ i241 & i414;
      int i416 = i238 & i414;
      state.h1 = i241 ^ i416;
      state.R1 = i239 ^ i416;
      // The last writes depend on i402 and other values computed late in the round, which is why
      // they sit at the end.
      state.h = (i402 | i410) ^ i409;
      state.C1 = i69 ^ i405;
   }

   /**
    * Wraps this wrapper and the flag in a DispatchTask with tag 1 and posts it to the activity's
    * UI thread, so the work runs there and not on the caller's thread.
    */
   @Override
   public void postOnUiThread(boolean value) {
      ((AppLockPassActivity) this.payload).runOnUiThread(new DispatchTask((byte) 1, this, value));
   }

   /**
    * A load failure is passed on to the payload as a dismissal with the same error, so the
    * listener sees both outcomes through one method.
    */
   @Override
   public void onConsentFormLoadFailure(FormError error) {
      ((ConsentForm.OnConsentFormDismissedListener) this.payload).onConsentFormDismissed(error);
   }

   @Override
   public EventSubscriber createSubscriber(SubscribeRequest request) {
      // The request is not read; the new subscriber only receives this wrapper.
      return new ForwardingSubscriber(this);
   }

   /**
    * Runs the payload Callable and reports the outcome to the ResultEmitter passed in as value.
    */
   @Override
   public void call(Object value) {
      ResultEmitter emitter = (ResultEmitter) value;

      Object result;
      try {
         result = ((Callable) this.payload).call();
      } catch (Throwable e) {
         // ContinuationIntercepts.throwIfFatal sees every throwable first; any throwable that it
         // lets through is passed to onError, and the method returns without calling onSuccess.
         ContinuationIntercepts.throwIfFatal(e);
         emitter.onError(e);
         return;
      }

      // onSuccess sits outside the try, so an exception thrown by onSuccess itself propagates to
      // the caller instead of reaching onError.
      emitter.onSuccess(result);
   }

   @Override
   public long getCapacity() {
      // With the ByteBuffer constructor this is the size of the slice; a buffer of capacity 100 at
      // position 40 gives a slice, and so a result, of 60.
      return ((ByteBuffer) this.payload).capacity();
   }

   /**
    * Feeds the same window of size bytes, starting at offset, to every digest in order.
    */
   @Override
   public void updateDigests(MessageDigest[] digests, long offset, int size) {
      ByteBuffer source = (ByteBuffer) this.payload;
      ByteBuffer chunk;
      // Locks the shared buffer because limit and position are changed on it, so two concurrent
      // calls cannot interleave and slice the wrong window.
      synchronized (source) {
         // The cast keeps only the low 32 bits of offset, so offsets beyond int range do not map
         // to the intended bytes.
         int start = (int) offset;
         ((Buffer) source).limit(start + size);
         ((Buffer) source).position(start);
         // The slice shares the source's content, and its window is fixed here while the lock is
         // held; the source keeps the changed limit and position afterwards.
         chunk = source.slice();
      }

      for (MessageDigest digest : digests) {
         ((Buffer) chunk).position(0);
         digest.update(chunk);
      }
   }

   @Override
   public void setLastItem2(View view) {
      ((ItemDragHandler) this.payload).setLastItem(view);
   }

   /**
    * Tag 7 attaches a dialog fragment's view, tag 8 formats alarm repeat days, and any other tag
    * shows text in a timer fragment.
    */
   @Override
   public void onChanged(Object value) {
      switch (this.tag) {
         case 7: {
            ViewOwner owner = (ViewOwner) value;
            DialogFragment fragment = (DialogFragment) this.payload;
            // Does nothing when the owner is null or the fragment is not shown as a dialog.
            if (owner != null && fragment.getShowsDialog()) {
               View view = fragment.requireView();
               // A view without a parent goes into the dialog when one exists; a view already
               // attached elsewhere throws through ErrorHelper, and a missing dialog leaves the
               // view unplaced.
               if (view.getParent() == null) {
                  if (fragment.getDialog() != null) {
                     // Level 3 is Log.DEBUG, so the message is built only when debug logging is
                     // enabled for that tag.
                     if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager",
                              "DialogFragment " + this + " setting the content view on " + fragment.getDialog());
                     }

                     fragment.getDialog().setContentView(view);
                  }
               } else {
                  ErrorHelper.throwIllegalState("DialogFragment can not be attached to a container view");
               }
            }

            return;
         }
         case 8: {
            Integer days = (Integer) value;
            EditAlarm editAlarm = (EditAlarm) this.payload;
            // Exact values 127, 31 and 0 each map to a fixed string resource; any other value is
            // formatted by RepeatDaysFormatter.
            if (days != null && days.intValue() == 127) {
               editAlarm.tv_repeat.setText(editAlarm.getString(R.string.every_day));
            } else if (days != null && days.intValue() == 31) {
               editAlarm.tv_repeat.setText(editAlarm.getString(R.string.monto));
            } else if (days != null && days.intValue() == 0) {
               editAlarm.tv_repeat.setText(editAlarm.getString(R.string.nerver));
            } else {
               // A null days value also reaches this branch, and unboxing it throws
               // NullPointerException.
               editAlarm.tv_repeat.setText(RepeatDaysFormatter.format(editAlarm.getContext(), days.intValue()));
            }

            // Runs after the text is set, so a TRUE noRepeat always overrides it with the nerver
            // string; a null noRepeat value throws NullPointerException on equals.
            if (((Boolean) editAlarm.viewModel.noRepeat.getValue()).equals(Boolean.TRUE)) {
               editAlarm.tv_repeat.setText(editAlarm.getString(R.string.nerver));
            }
            return;
         }
         default: {
            String text = (String) value;
            ((TimerFragment) this.payload).timerText.setText(text);
            return;
         }
      }
   }

   // empty method
   @Override
   public void onEvent(ActionMenu menu) {
   }

   // empty method
   public void onBitmapReady(Bitmap bitmap) {
   }

   @Override
   public void setTopMargin(int inset) {
      // The top view must sit in a RelativeLayout, or the cast of its layout params fails.
      View topView = ((LockScreenView) this.payload).binding.topView;
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();
      // The margin is the inset plus BaseUtils.genpx's result for 4 in the view's context; an
      // inset of 24 with a genpx result of 12 gives 36.
      layoutParams.topMargin = inset + BaseUtils.genpx(topView.getContext(), 4);
      // Setting the params again is what applies the changed margin, since editing the object
      // alone does not request a new layout.
      topView.setLayoutParams(layoutParams);
   }

   @Override
   public void registerBreadcrumbReceiver(BreadcrumbSink handler) {
      // Replaces payload with the sink, which logAnalyticsBreadcrumb reads; events logged before
      // this call, while the sink is null, are dropped.
      this.payload = handler;
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
      }
   }

   /**
    * Runs under the controller's lock, so concurrent uncaught exceptions are handled one after
    * another.
    */
   public void handleUncaughtException(BottomBarBinding settings, Thread thread, Throwable ex) {
      CrashController controller = (CrashController) this.payload;
      synchronized (controller) {
         String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         TaggedHolder.checkBackgroundThread();
         long currentTimeMillis = System.currentTimeMillis();
         // The report task gets the time taken here, not when the task runs, so the recorded time
         // is the moment the exception was seen.
         Task task = ((BackgroundWorker) controller.workerHolder.worker)
               .submit(new UncaughtExceptionTask(controller, currentTimeMillis, ex, thread, settings));

         try {
            // The method returns only after TaskAwaiter.await returns or throws.
            TaskAwaiter.await(task);
         } catch (TimeoutException e) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
         }
      }
   }

   @Override
   public void logAnalyticsBreadcrumb(Bundle params, String name) {
      // With no sink registered, the event is skipped silently.
      BreadcrumbSink sink = (BreadcrumbSink) this.payload;
      if (sink != null) {
         try {
            // Analytics breadcrumbs are written as "$A$:" followed by the event JSON
            String line = "$A$:" + toJsonEvent(params, name);
            CrashCore core = sink.core;
            // getClass() on a null core throws NullPointerException here, before the time is
            // computed.
            core.getClass();
            // The breadcrumb time is relative to core.startTime, so a core started 5000 ms ago
            // records 5000.
            long elapsed = System.currentTimeMillis() - core.startTime;
            ((BackgroundWorker) core.workerHolder.worker).submit(new BreadcrumbWriteTask(core, elapsed, line));
         } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
         }
      }
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
      ((ApiConnectionHandler) this.payload).onConnectionFailed(result);
   }

   @Override
   public Object get() {
      // The payload must be a TaggedDelegate2 whose target is a Dependency; getClass() makes a
      // null target fail immediately.
      Dependency dependency = (Dependency) ((TaggedDelegate2) this.payload).target;
      dependency.getClass();
      ProviderModule module = ProviderModule.INSTANCE;
      return ProviderModule.provide(dependency);
   }

   /**
    * Turns the lock screen into an unlock-to-remove prompt and claims the menu click.
    */
   @Override
   public boolean onLockRemoveRequested(ActionMenu menu, MenuItem item) {
      // Returning false when there is no screen leaves the menu click unhandled.
      if (this.payload != null) {
         AppLockPassActivity activity = (AppLockPassActivity) this.payload;
         Toast.makeText(activity, activity.getString(R.string.app_lock_unlock_to_remove), Toast.LENGTH_SHORT).show();
         activity.iconView.setVisibility(View.INVISIBLE);
         activity.titleView.setVisibility(View.INVISIBLE);
         activity.messageView.setVisibility(View.VISIBLE);
         activity.messageView.setText(activity.getString(R.string.app_lock_unlock_to_remove));
         activity.forgotView.setVisibility(View.GONE);
         // Type 0 shows the PIN view, type 1 the pattern view and type 2 the password view; any
         // other type leaves those three views unchanged but still sets the flag below.
         if (Preferences.getInstance().getAppLockType() == 0) {
            activity.pinView.setVisibility(View.VISIBLE);
            activity.pinView.setMsg(activity.getString(R.string.app_lock_unlock_to_remove));
            activity.pinView.set4Digit(Preferences.getInstance().getBoolean(R.string.pref_key__applock_pin_4digit, false));
            // The message view is cleared for PIN entry because the PIN view now carries the same
            // message.
            activity.messageView.setText("");
            activity.passwordView.setVisibility(View.GONE);
            activity.patternView.setVisibility(View.GONE);
         } else if (Preferences.getInstance().getAppLockType() == 1) {
            activity.pinView.setVisibility(View.GONE);
            activity.passwordView.setVisibility(View.GONE);
            activity.patternView.setVisibility(View.VISIBLE);
            activity.patternView.setViewMode(2);
            activity.patternView.clearPattern();
         } else if (Preferences.getInstance().getAppLockType() == 2) {
            activity.pinView.setVisibility(View.GONE);
            activity.passwordView.setVisibility(View.VISIBLE);
            activity.patternView.setVisibility(View.GONE);
         }

         // Set only after the views are arranged, so the activity knows the next successful unlock
         // is for removal.
         activity.unlockToRemove = true;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void disableSwipe() {
      // Nothing happens when Home has not been created or its binding is not yet set.
      if (Home.instance != null && Home.instance.binding != null) {
         Home.instance.binding.desktop.setSwipeEnable(false);
         Home.instance.binding.desktop.refresh();
      }
   }

   @Override
   public StreamSource openStream(Uri uri) {
      // The payload must be a ContentResolver; each call opens a new stream with tag 1.
      return new ContentUriStream((ContentResolver) this.payload, uri, (byte) 1);
   }

   @Override
   public void onTick() {
      // Every tick reports the same fixed message as a new zzbup passed to the payload's zzd.
      zzbup error = new zzbup("Cannot get Javascript Engine");
      ((ScriptEngineCallback) this.payload).zzd(error);
   }

   /**
    * General form: stores the given payload and tag unchanged.
    */
   public TaggedWrapper(Object payload, byte tag) {
      this.tag = tag;
      this.payload = payload;
   }

   /**
    * The tag is fixed at 5, and the cache is wrapped in a DispatchAdapter that also gets tag 5.
    */
   public TaggedWrapper(SharedMemoryCache cache) {
      this.tag = 5;
      this.payload = new DispatchAdapter(cache, (byte) 5);
   }

   /**
    * Keeps a slice so position 0 of payload is the buffer's position at this moment; offsets in
    * updateDigests are relative to it, while later position or limit changes on the original do
    * not move it.
    */
   public TaggedWrapper(ByteBuffer buffer) {
      this.tag = 26;
      this.payload = buffer.slice();
   }

   @Override
   public void setDesktopGridSize(int size) {
      PreferenceStore prefs = Preferences.getInstance();
      // Only when Home exists and its orientation equals 2 is the value saved as rows; otherwise,
      // including when there is no Home, it is saved as columns.
      if (Home.instance != null && Home.instance.orientation == 2) {
         prefs.putInt(R.string.pref_key__desktop_rows, size);
      } else {
         prefs.putInt(R.string.pref_key__desktop_columns, size);
      }

      // Both flags are set before the settings screen refreshes, so the refresh sees the changed
      // grid.
      Preferences.getInstance().setDesktopChanged(true);
      Preferences.getInstance().setReloadRequired(true);
      GridSizeDialog dialog = (GridSizeDialog) this.payload;
      SettingsDesktop settings = dialog.settings;
      int unused = SettingsDesktop.state;
      settings.refresh();
   }

   /**
    * A null image skips transcoding and passes null to the consumer with the status unchanged.
    */
   @Override
   public void transcodeAndNotify(ResponseStream image, int status) {
      try {
         ResizeTransformConsumer transform = (ResizeTransformConsumer) this.payload;
         ImageConsumer consumer = transform.consumer;
         ExtraInfo extras = null;
         if (image != null) {
            TranscoderFactory factory = transform.transcoderFactory;
            image.ensureMetadata();
            ImageTranscoder transcoder = factory.createImageTranscoder(image.imageFormat, transform.resizingEnabled);
            RequestContext context = transform.producerContext;
            RequestListener listener = context.listener;
            listener.onStart(context, "ResizeAndRotateProducer");
            ImageRequestInfo request = context.imageRequest;
            PooledBufferFactory bufferFactory = transform.factorySupplier.factory;
            BufferPool pool = (BufferPool) bufferFactory.pool;
            // The output stream starts at the pool's first bucket size and is closed in the
            // finally below on every path.
            PooledOutputStream output = new PooledOutputStream(pool, pool.bucketSizes[0]);
            try {
               RotationSettings rotation = request.rotationOptions;
               image.ensureMetadata();
               TranscodeResult result = transcoder.transcode(image, output, rotation, image.colorSpace);
               int resultStatus = result.status;
               // Result status 2 is turned into an exception so that it takes the same failure
               // path as any other transcoding error.
               if (resultStatus == 2) {
                  throw new RuntimeException("Error while transcoding the image");
               }

               // Extras are assigned before anything else can fail, so the failure callback
               // receives them when a later step throws.
               extras = transform.buildExtraMap(image, result, transcoder.getIdentifier());
               ByteBufferRef ref = ByteBufferRef.of(output.toByteBuffer());
               try {
                  ResponseStream transcoded = new ResponseStream(ref);
                  transcoded.imageFormat = com.facebook.imageformat.DefaultImageFormats.JPEG;
                  try {
                     transcoded.parseMetadata();
                     listener.onSuccess(context, "ResizeAndRotateProducer", extras);
                     // Any result status other than 1 adds bit 0x10 to the status passed on;
                     // status 1 with result status 0 becomes 17.
                     if (resultStatus != 1) {
                        status |= 0x10;
                     }

                     consumer.onNewResult(status, transcoded);
                  } finally {
                     // The transcoded image is closed right after it is handed to the consumer,
                     // whether or not the hand-off throws.
                     transcoded.close();
                  }
               } catch (Throwable thrown) {
                  // On a throw, the reference is closed and the throwable rethrown to the outer
                  // catch; otherwise it is closed just below.
                  ByteBufferRef.closeSafely(ref);
                  throw thrown;
               }

               ref.close();
            } catch (Exception error) {
               listener.onFailure(context, "ResizeAndRotateProducer", error, extras);
               // The consumer gets onFailure only when the status marks the last result; earlier
               // results fail silently after the listener is told.
               if (ImageConsumer.isLast(status)) {
                  consumer.onFailure(error);
               }
            } finally {
               output.close();
            }
            return;
         }

         consumer.onNewResult(status, null);
      } catch (Throwable undeclared) {
         // Rethrows the original throwable unchanged, including checked ones that this method does
         // not declare.
         throw sneakyThrow(undeclared);
      }
   }

   public TaggedWrapper(LinearLayout layout, ImageViewExt imageView) {
      // The tag is fixed at 1, and only the image view is kept as payload.
      this.tag = 1;
      this.payload = imageView;
   }

   public TaggedWrapper(byte tag, boolean flag) {
      // The payload stays null, so onLockRemoveRequested returns false, and callbacks that cast
      // and use payload fail with NullPointerException.
      this.tag = tag;
   }

   /**
    * The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
    * return type lets callers write throw sneakyThrow(e) where a value is expected.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
