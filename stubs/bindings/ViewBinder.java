// ButterKnife's butterknife.internal.Utils under the name bindings.ViewBinder the generated
// *_ViewBinding files use: binding.ViewBinder under this name.
package bindings;

public final class ViewBinder extends binding.ViewBinder {
}
