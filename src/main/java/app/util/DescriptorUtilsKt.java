/*
 * Static helpers shared by several layers: readers that take a type from protobuf metadata, either
 * inline or by index into a TypeTable; inline-class support for reflective calls; pixel and dp
 * conversion through ScreenMetrics.density; Rect and ad-format checks; flow wrapping; coroutine
 * resumption; and logging. In the inline-class path, unboxInlineClassValue asks getUnboxedType for
 * the receiver type, maps it to a Java class through toInlineClass and toJavaClassOrNull, then
 * invokes the method found by getUnboxMethod. createInlineClassAwareCaller uses the same receiver
 * lookup to decide whether a caller must be wrapped. The class keeps no state of its own; it reads
 * only ScreenMetrics.density and the FlowDefaults constants.
 */
package app.util;

import android.graphics.Rect;
import android.util.Log;

import protobuf.ProtoFunction;
import protobuf.ProtoProperty;
import protobuf.ProtoType;
import protobuf.ProtoValueParameter;

import com.google.android.play.core.internal.d_2;

import metadata.TypeTable;

import reflection.LanguagesState;
import reflection.ReflectionError;

import calls.BoundCaller;
import calls.Caller;
import calls.InlineClassAwareCaller;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FavouriteInteractor;
import descriptors.FavouriteItem;
import descriptors.PropertyDescriptor;
import descriptors.VariableDescriptor;

import annotations.Annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.b_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import helpers.CoroutineHelpers;

import functions.Function1;
import functions.Function2;

import checks.NullChecks;

import ad.network.AdSession2;
import ads.ScreenMetrics;

import types.ErrorType;
import types.FlexibleType;
import types.KotlinType;
import types.UnwrappedType;

import app.model.ValueHolder;

import text.StringBuilderFactory;

import flow.DistinctFlow;
import flow.Flow;
import flow.FlowDefaults;

import classes.KotlinClass;

import naming.ClassNames;

import resolve.LazyAnnotations;
import resolve.ResolverContext;

import structure.AnnotationOwner;

import continuation.Continuation;

import core.Unit;

import dispatch.DispatchedContinuations;

import coroutine.ResumableContinuation;

import names.ClassIds;

import omid.OmidState;

public class DescriptorUtilsKt {
	/**
	 * Locale.ENGLISH keeps the result the same on every device, so a default locale such as
	 * Turkish cannot turn "I" into a dotless i.
	 */
	public static String toLowerEnglish(String str) {
		return str.toLowerCase(Locale.ENGLISH);
	}

	@NotNull
	public static final ProtoType getValueParameterType(@NotNull ProtoValueParameter $this$type, @NotNull TypeTable typeTable) {
		ProtoType type;
		androidx.constraintlayout.widget.f_2.w(typeTable, "typeTable");
		// An inline type wins. Otherwise, when the 8 flag is set in bitField, typeId indexes into
		// typeTable. With neither, the parameter is treated as malformed and an exception is
		// thrown.
		if ($this$type.hasType()) {
			type = $this$type.type;
			androidx.constraintlayout.widget.f_2.v(type, "type");
		} else if (((($this$type.bitField & 8) == 8 ? 1 : 0)) != 0) {
			type = typeTable.get($this$type.typeId);
		} else {
			throw new IllegalStateException("No type in ProtoBuf.ValueParameter".toString());
		}
		return type;
	}

	/**
	 * The cast truncates toward zero: 5 px at density 2 gives 2.5, which becomes 2.
	 */
	public static final int pxToDp(float px) {
		return (int) (px / ScreenMetrics.density());
	}

	/**
	 * Unlike pxToDp this rounds: 5 px at density 2 gives 2.5, which becomes 3. A NaN quotient, as
	 * from 0 px at density 0, throws in roundToInt.
	 */
	public static final int pxToDpRounded(int px) {
		return roundToInt(px / ScreenMetrics.density());
	}

	public static final int area(Rect area) {
		NullChecks.checkParameter(area, "$this$area");
		// width() and height() are signed, so an inverted rect with right below left yields a
		// negative area.
		return area.width() * area.height();
	}

	/**
	 * Top-left stays fixed and each side is divided by shrinkFactor: a 100x50 rect with factor 2
	 * becomes 50x25, and a factor below 1 enlarges it.
	 */
	public static final void shrinkRect(Rect $this$shrinkRect, float shrinkFactor) {
		$this$shrinkRect.bottom = $this$shrinkRect.top + ((int) ($this$shrinkRect.height() / shrinkFactor));
		$this$shrinkRect.right = $this$shrinkRect.left + ((int) ($this$shrinkRect.width() / shrinkFactor));
	}

	public static final boolean isFullScreenAd(AdSession2 $this$isFullScreenAd) {
		NullChecks.checkParameter($this$isFullScreenAd, "$this$isFullScreenAd");
		return $this$isFullScreenAd.format.isFullScreen();
	}

	public static final int roundToInt(float $this$roundToInt) {
		if (!Float.isNaN($this$roundToInt)) {
			// Math.round rounds halves up (2.5 to 3, -2.5 to -2) and clamps values outside the int
			// range to Integer.MIN_VALUE or MAX_VALUE.
			return Math.round($this$roundToInt);
		}
		throw new IllegalArgumentException("Cannot round NaN value.");
	}

	public static final int dpToPx(int dp) {
		// For example, 3 dp at density 1.5 gives 4.5, which rounds to 5 px.
		return roundToInt(ScreenMetrics.density() * dp);
	}

	public static final boolean isNotBanner(AdSession2 $this$isNotBanner) {
		NullChecks.checkParameter($this$isNotBanner, "$this$isNotBanner");
		return !$this$isNotBanner.format.isBanner();
	}

	@Nullable
	public static final Object unboxInlineClassValue(@Nullable Object obj, @NotNull b_2 descriptor) {
		try {
			Method unboxMethod;
			androidx.constraintlayout.widget.f_2.w(descriptor, "descriptor");
			// A property descriptor that passes d_2.r is returned untouched, before any receiver
			// lookup.
			if (descriptor instanceof PropertyDescriptor && d_2.r((VariableDescriptor) descriptor)) {
				return obj;
			}
			KotlinType unboxedType = getUnboxedType(descriptor);
			// The value is unboxed only when a receiver type exists, maps to an inline Java class
			// and that class has an unbox method; in every other case obj comes back unchanged.
			if (unboxedType != null) {
				Class<?> inlineClass = toInlineClass(unboxedType);
				if (inlineClass != null && (unboxMethod = getUnboxMethod(inlineClass, descriptor)) != null) {
					// If the invocation itself throws, the resulting InvocationTargetException is
					// passed on unwrapped.
					obj = unboxMethod.invoke(obj);
				}
			}
			return obj;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	@NotNull
	public static final <M extends Member> Caller<M> createInlineClassAwareCaller(@NotNull Caller<? extends M> caller, @NotNull b_2 descriptor, boolean isDefault) {
		boolean hasInlineParameter;
		androidx.constraintlayout.widget.f_2.w(caller, "$this$createInlineClassAwareCallerIfNeeded");
		androidx.constraintlayout.widget.f_2.w(descriptor, "descriptor");
		// Wrapping is needed if any of four checks passes, tried in order: d_2.o on the
		// descriptor, d_2.q on any value parameter type, d_2.q on the return type, then d_2.q on
		// the receiver type.
		boolean isInlineClassMember = d_2.o(descriptor);
		boolean needsWrapping = false;
		if (!isInlineClassMember) {
			List<FavouriteItem> parameters = descriptor.g();
			androidx.constraintlayout.widget.f_2.v(parameters, "descriptor.valueParameters");
			// The scan stops at the first matching parameter; an empty list counts as no match.
			if (!parameters.isEmpty()) {
				Iterator<FavouriteItem> iterator = parameters.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						hasInlineParameter = false;
						break;
					}
					FavouriteItem parameter = iterator.next();
					androidx.constraintlayout.widget.f_2.v(parameter, "it");
					KotlinType type = parameter.getType();
					androidx.constraintlayout.widget.f_2.v(type, "it.type");
					if (d_2.q(type)) {
						hasInlineParameter = true;
						break;
					}
				}
			} else {
				hasInlineParameter = false;
			}
			if (!hasInlineParameter) {
				KotlinType returnType = descriptor.f();
				boolean hasInlineReturnType = returnType != null && d_2.q(returnType);
				KotlinType unboxedType;
				// The receiver check is skipped for a BoundCaller, so such a caller is wrapped
				// only because of its parameters or return type.
				if (hasInlineReturnType || (!(caller instanceof BoundCaller) && (unboxedType = getUnboxedType(descriptor)) != null && d_2.q(unboxedType))) {
					needsWrapping = true;
				}
			} else {
				needsWrapping = true;
			}
		} else {
			needsWrapping = true;
		}
		// The double cast through the raw Caller widens Caller<? extends M> to Caller<M> without a
		// runtime check.
		return needsWrapping ? new InlineClassAwareCaller<>(descriptor, caller, isDefault) : (Caller<M>) (Caller) caller;
	}

	@NotNull
	public static final <T> Flow<T> wrapWithDefaults(@NotNull Flow<? extends T> $this$wrapWithDefaults) {
		Function1 emptyContext = FlowDefaults.KEY_SELECTOR;
		Function2 emptyContinuationInterceptor = FlowDefaults.ARE_EQUIVALENT;
		// The == comparisons need the very same default selector and equivalence objects; only
		// then is the flow already in the wanted form and returned as is, which avoids nesting one
		// DistinctFlow inside another.
		if (($this$wrapWithDefaults instanceof DistinctFlow) && ((DistinctFlow) $this$wrapWithDefaults).keySelector == emptyContext && ((DistinctFlow) $this$wrapWithDefaults).areEquivalent == emptyContinuationInterceptor) {
			return (Flow<T>) $this$wrapWithDefaults;
		}
		return (Flow<T>) new DistinctFlow<>($this$wrapWithDefaults, emptyContext, emptyContinuationInterceptor);
	}

	public static final KotlinType getUnboxedType(b_2 $this$getUnboxedType) {
		// An extension receiver takes priority over a dispatch receiver.
		FavouriteInteractor extensionReceiver = $this$getUnboxedType.T();
		FavouriteInteractor dispatchReceiver = $this$getUnboxedType.P();
		if (extensionReceiver != null) {
			return extensionReceiver.getType();
		}
		if (dispatchReceiver == null) {
			return null;
		}
		// For this descriptor kind the dispatch receiver's own type is used; for other kinds the
		// containing class's default type is used instead.
		if ($this$getUnboxedType instanceof kotlin.reflect.jvm.internal.impl.descriptors.d_2) {
			return dispatchReceiver.getType();
		}
		DeclarationDescriptor container = $this$getUnboxedType.b();
		// A container that is not a ClassDescriptor yields null, just as when there is no receiver
		// at all.
		if (!(container instanceof ClassDescriptor)) {
			container = null;
		}
		ClassDescriptor containingClass = (ClassDescriptor) container;
		if (containingClass != null) {
			return containingClass.getDefaultType();
		}
		return null;
	}

	@NotNull
	public static final Method getUnboxMethod(@NotNull Class<?> $this$getUnboxMethod, @NotNull b_2 descriptor) {
		try {
			// getDeclaredMethod searches only this class, not its superclasses; a missing method
			// becomes a ReflectionError that names both the class and the descriptor.
			return $this$getUnboxMethod.getDeclaredMethod("unbox-impl");
		} catch (NoSuchMethodException e) {
			throw new ReflectionError("No unbox method found in inline class: " + $this$getUnboxMethod + " (calling " + descriptor + ')');
		}
	}

	public static final boolean hasFunctionReceiver(@NotNull ProtoFunction $this$hasReceiver) {
		androidx.constraintlayout.widget.f_2.w($this$hasReceiver, "$this$hasReceiver");
		// A receiver counts as present whether it is stored inline or as an index into a type
		// table.
		return $this$hasReceiver.hasReceiverType() || $this$hasReceiver.hasReceiverTypeId();
	}

	public static final boolean hasPropertyReceiver(@NotNull ProtoProperty $this$hasReceiver) {
		androidx.constraintlayout.widget.f_2.w($this$hasReceiver, "$this$hasReceiver");
		return $this$hasReceiver.hasReceiverType() || $this$hasReceiver.hasReceiverTypeId();
	}

	@NotNull
	public static final String toQualifiedName(@NotNull KotlinClass<?> $this$toQualifiedName, @Nullable ValueHolder kproperty) {
		String qualifiedName;
		androidx.constraintlayout.widget.f_2.w($this$toQualifiedName, "clazz");
		// kproperty.getValue() is read twice, so both reads must agree. A value of "x" gives the
		// class's full name followed by "::x"; a null holder or value gives the bare full name.
		if ((kproperty != null ? kproperty.getValue() : null) != null) {
			qualifiedName = ClassNames.fullName($this$toQualifiedName) + "::" + kproperty.getValue();
		} else {
			qualifiedName = ClassNames.fullName($this$toQualifiedName);
		}
		return qualifiedName;
	}

	public static final boolean isErrorType(@NotNull KotlinType $this$isError) {
		androidx.constraintlayout.widget.f_2.w($this$isError, "$this$isError");
		UnwrappedType unwrapped = $this$isError.unwrap();
		if (!(unwrapped instanceof ErrorType)) {
			// Only one level is checked: an ErrorType as the delegate of a flexible type counts,
			// but one nested deeper does not.
			return (unwrapped instanceof FlexibleType) && (((FlexibleType) unwrapped).getDelegate() instanceof ErrorType);
		}
		return true;
	}

	@Nullable
	public static final ProtoType getAbbreviatedType(@NotNull ProtoType $this$abbreviatedType, @NotNull TypeTable typeTable) {
		androidx.constraintlayout.widget.f_2.w(typeTable, "typeTable");
		// Unlike the return-type readers, a missing abbreviated type gives null instead of
		// throwing; the 512 flag in bitField marks an index into the table.
		if ($this$abbreviatedType.hasAbbreviatedType()) {
			return $this$abbreviatedType.abbreviatedType;
		}
		if (((($this$abbreviatedType.bitField & 512) == 512 ? 1 : 0)) != 0) {
			return typeTable.get($this$abbreviatedType.abbreviatedTypeId);
		}
		return null;
	}

	@Nullable
	public static final ProtoType getReceiverType(@NotNull ProtoFunction $this$receiverType, @NotNull TypeTable typeTable) {
		androidx.constraintlayout.widget.f_2.w(typeTable, "typeTable");
		if ($this$receiverType.hasReceiverType()) {
			return $this$receiverType.receiverType;
		}
		// Here the id case is tested through hasReceiverTypeId rather than by a bitField mask.
		if ($this$receiverType.hasReceiverTypeId()) {
			return typeTable.get($this$receiverType.receiverTypeId);
		}
		return null;
	}

	@NotNull
	public static final Annotations resolveAnnotations(@NotNull ResolverContext $this$resolveAnnotations, @NotNull AnnotationOwner annotationsOwner) {
		androidx.constraintlayout.widget.f_2.w($this$resolveAnnotations, "$this$resolveAnnotations");
		androidx.constraintlayout.widget.f_2.w(annotationsOwner, "annotationsOwner");
		// Only the LazyAnnotations object is built here; no annotation is read at this point.
		return new LazyAnnotations($this$resolveAnnotations, annotationsOwner);
	}

	@NotNull
	public static final ProtoType getFunctionReturnType(@NotNull ProtoFunction $this$returnType, @NotNull TypeTable typeTable) {
		androidx.constraintlayout.widget.f_2.w(typeTable, "typeTable");
		// Same order as the other readers: inline type, then the 16 flag with returnTypeId, else
		// an exception.
		if ($this$returnType.hasReturnType()) {
			ProtoType returnType = $this$returnType.returnType;
			androidx.constraintlayout.widget.f_2.v(returnType, "returnType");
			return returnType;
		} else if (((($this$returnType.bitField & 16) == 16 ? 1 : 0)) != 0) {
			return typeTable.get($this$returnType.returnTypeId);
		} else {
			throw new IllegalStateException("No returnType in ProtoBuf.Function".toString());
		}
	}

	@NotNull
	public static final ProtoType getPropertyReturnType(@NotNull ProtoProperty $this$returnType, @NotNull TypeTable typeTable) {
		androidx.constraintlayout.widget.f_2.w(typeTable, "typeTable");
		// Mirrors getFunctionReturnType, with the same 16 flag, but for properties.
		if ($this$returnType.hasReturnType()) {
			ProtoType returnType = $this$returnType.returnType;
			androidx.constraintlayout.widget.f_2.v(returnType, "returnType");
			return returnType;
		} else if (((($this$returnType.bitField & 16) == 16 ? 1 : 0)) != 0) {
			return typeTable.get($this$returnType.returnTypeId);
		} else {
			throw new IllegalStateException("No returnType in ProtoBuf.Property".toString());
		}
	}

	public static final void resumeCoroutine(@NotNull Continuation<? super Unit> $this$resumeCoroutine, @NotNull Continuation<?> from) {
		try {
			// The continuation is intercepted first so that it resumes on its dispatcher, and then
			// resumed with Unit.
			DispatchedContinuations.resumeCancellable(CoroutineHelpers.intercepted($this$resumeCoroutine), Unit.INSTANCE, null, 2);
		} catch (Throwable e) {
			// If resuming throws, the error is wrapped as a failure result and delivered to from
			// instead of propagating to the caller.
			Object failure = CoroutineHelpers.createFailure(e);
			((ResumableContinuation) from).resumeWith(failure);
		}
	}

	@Nullable
	public static final Class<?> toJavaClassOrNull(@Nullable DeclarationDescriptor $this$toJavaClass) {
		// Only inline class descriptors are mapped; any other descriptor, or null, gives null.
		if (($this$toJavaClass instanceof ClassDescriptor) && ((ClassDescriptor) $this$toJavaClass).isInline()) {
			ClassDescriptor classDescriptor = (ClassDescriptor) $this$toJavaClass;
			Class<?> javaClass = LanguagesState.toJavaClass(classDescriptor);
			// An inline class without a Java class is an error, and the message names the class
			// and its classId.
			if (javaClass == null) {
				throw new ReflectionError(StringBuilderFactory.create("Class object for the class ").append(classDescriptor.getName())
						.append(" cannot be found (classId=").append(ClassIds.classIdOf((ClassifierDescriptor) $this$toJavaClass)).append(')').toString());
			}
			return javaClass;
		}
		return null;
	}

	@Nullable
	public static final Class<?> toInlineClass(@NotNull KotlinType $this$toInlineClass) {
		androidx.constraintlayout.widget.f_2.w($this$toInlineClass, "$this$toInlineClass");
		// The type is resolved through its constructor's declaration descriptor, so only a type
		// whose classifier is an inline class yields a class.
		return toJavaClassOrNull($this$toInlineClass.getConstructor().getDeclarationDescriptor());
	}

	public static void logError(String str, Exception exc) {
		int level = OmidState.level;
		// The message and the exception are logged at error level under the OMIDLIB tag.
		Log.e("OMIDLIB", str, exc);
	}

	// Rethrows any throwable without having to declare checked exceptions.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and unchecked at runtime, so the original throwable, even a
		// checked one such as IOException, is thrown as is.
		throw (T) thrown;
	}
}
